package V0

/** ListenableWorker.Result.Retry under R8's name. */
typealias o_2 = androidx.work.ListenableWorker.Result.Retry
