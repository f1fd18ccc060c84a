package navigation;

/**
 * androidx.navigation.PopUpToBuilder as R8 left it in h0_2 case 2: whether the popUpTo target is
 * popped too.
 */
public final class PopUpToSpec {
    public boolean inclusive;
}
