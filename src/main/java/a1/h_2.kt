package a1

/** R8's name of WorkManager's WorkConstraintsTracker (b = areAllConstraintsMet, in c/TaskRunnableMembers.kt). */
typealias h_2 = androidx.work.impl.constraints.WorkConstraintsTracker
