package q0

/** R8's name for androidx.navigation.NavInflater. */
typealias I_2 = androidx.navigation.NavInflater
