/*
 * A plain mutable holder. Every field starts with no animation, and the navigation-options code
 * overwrites all four together.
 */
package androidx.lifecycle;

/**
 * androidx.navigation.NavOptions.Builder's animation fields as they are used in CallbackLambda case 2
 * (NavOptionsBuilder.anim inlined); -1 means no animation resource.
 */
public final class AnimOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
