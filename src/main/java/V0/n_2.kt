package V0

/** ListenableWorker.Result.Failure under R8's name. */
typealias n_2 = androidx.work.ListenableWorker.Result.Failure
