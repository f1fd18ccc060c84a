package Z4

/** kotlinx.coroutines.Job under R8's name (TaskRunnable case 13 cancels it through `e`). */
typealias Y_2 = kotlinx.coroutines.Job
