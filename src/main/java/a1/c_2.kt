package a1

/** R8's name for WorkManager's ConstraintsState (SwitchFactory kind 7 sizes an array of them). */
typealias c_2 = androidx.work.impl.constraints.ConstraintsState
