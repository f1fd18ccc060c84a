package s0

/** R8's name for androidx.navigation.fragment.DialogFragmentNavigator. */
typealias d_2 = androidx.navigation.fragment.DialogFragmentNavigator
