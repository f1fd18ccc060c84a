package q0

/** R8's name for androidx.navigation.NavHostController. */
typealias H_2 = androidx.navigation.NavHostController
