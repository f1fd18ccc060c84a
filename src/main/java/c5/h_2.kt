package c5

/** R8's name for kotlinx.coroutines' Flow. */
typealias h_2 = kotlinx.coroutines.flow.Flow<*>
