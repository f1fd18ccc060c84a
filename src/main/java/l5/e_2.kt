package l5

/** R8's name of OkHttp's connection pool; its cleanup step is reached in c/TaskRunnableMembers.kt. */
typealias e_2 = okhttp3.internal.connection.RealConnectionPool
