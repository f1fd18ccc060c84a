package b0

/** Applies [M] to the given preferences and sets the flag [b_2.b] of the resulting [b_2]. */
class c_2(private val M: suspend (h_2) -> h_2) : suspend (h_2) -> h_2 {
    override suspend fun invoke(preferences: h_2): h_2 {
        val result = M(preferences)
        (result as b_2).b.set(true)
        return result
    }
}
