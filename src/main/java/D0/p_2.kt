package D0

/** R8's name of Room's InvalidationTracker; its auto-close reset is reached in c/TaskRunnableMembers.kt. */
typealias p_2 = androidx.room.InvalidationTracker
