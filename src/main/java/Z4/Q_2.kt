package Z4

/** kotlinx.coroutines.CoroutineDispatcher under R8's name. */
typealias Q_2 = kotlinx.coroutines.CoroutineDispatcher
