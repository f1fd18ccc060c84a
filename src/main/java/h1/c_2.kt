package h1

/** R8's name of WorkManager's WorkManagerTaskExecutor (b = its coroutine dispatcher, in c/TaskRunnableMembers.kt). */
typealias c_2 = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
