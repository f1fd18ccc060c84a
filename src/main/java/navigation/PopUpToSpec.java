/*
 * Holds the single flag that a popUpTo block may set.
 */
package navigation;

/**
 * androidx.navigation.PopUpToBuilder as it is used in CallbackLambda case 2: whether the popUpTo target is
 * popped too.
 */
public final class PopUpToSpec {
    public boolean inclusive;
}
