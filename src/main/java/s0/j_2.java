package s0;

/**
 * androidx.navigation.fragment's back-stack-change listener (FragmentNavigator registers one per
 * fragment manager).
 */
public interface j_2 {
}
