package Z4

/** kotlinx.coroutines.Job under R8's name, as WorkManager's constraint listening returns it. */
typealias a0_2 = kotlinx.coroutines.Job
