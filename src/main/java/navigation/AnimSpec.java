/*
 * Holds an enter and an exit animation resource, where -1 means no animation.
 */
package navigation;

/**
 * androidx.navigation.AnimBuilder as it is used in CallbackLambda case 2: enter and exit animation
 * resources, -1 for none.
 */
public final class AnimSpec {
    public int enter = -1;
    public int exit = -1;
}
