package i0

/** R8's name of androidx Fragment; its view-state members are read in c/TaskRunnableMembers.kt. */
typealias F_2 = androidx.fragment.app.Fragment
