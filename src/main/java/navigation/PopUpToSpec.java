package navigation;

/**
 * androidx.navigation.PopUpToBuilder as R8 left it in CallbackLambda case 2: whether the popUpTo target is
 * popped too.
 */
public final class PopUpToSpec {
    public boolean inclusive;
}
