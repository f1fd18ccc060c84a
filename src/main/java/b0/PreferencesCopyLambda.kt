package b0

import java.util.Collections
import java.util.LinkedHashMap

/** Copies the given preferences into a new [b_2], passes the copy to [M] and returns it. */
class i_2(private val M: suspend (b_2) -> Unit) : suspend (h_2) -> h_2 {
    override suspend fun invoke(preferences: h_2): h_2 {
        val map = Collections.unmodifiableMap((preferences as b_2).a)
        // LinkedHashMap copies the entries in order, so M changes only the copy, whose flag starts
        // false.
        val copy = b_2(LinkedHashMap(map), false)
        M(copy)
        return copy
    }
}
