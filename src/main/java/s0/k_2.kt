package s0

/** R8's name for androidx.navigation.fragment.FragmentNavigator. */
typealias k_2 = androidx.navigation.fragment.FragmentNavigator
