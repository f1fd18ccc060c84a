/*
 * Collects what the options block sets: the animations in anim, and an optional popUpTo target
 * with its inclusive flag.
 */
package navigation;

import androidx.lifecycle.AnimOptions;

/**
 * androidx.navigation.NavOptionsBuilder as it is used in CallbackLambda case 2: the NavOptions.Builder
 * that anim { } fills, and the popUpTo target and its inclusive flag (-1: no popUpTo).
 */
public final class OptionsBuilder {
    public final AnimOptions anim = new AnimOptions();
    public int popUpToId = -1;
    public boolean popUpToInclusive;
}
