/*
 * Puts three one-argument lambdas in one class and picks the body by kind: one clears both
 * animations, one is an empty popUpTo block, and one steps from a destination to its parent.
 */
package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The small lambdas of NavController.handleDeepLink's options block, merged; kind selects
 * the body.
 */
public final class BuilderActions extends Lambda implements Function1 {
    /** anim { enter = 0; exit = 0 }: a deep link swaps screens without animation. */
    public static final BuilderActions ANIM_CONFIG = new BuilderActions(0);
    /**
     * The popUpTo block. navigation-runtime sets only saveState there, which this build's
     * PopUpToSpec does not carry, so inclusive stays false.
     */
    public static final BuilderActions POP_UP_CONFIG = new BuilderActions(1);
    /** One step of NavDestination.hierarchy: a destination to its parent graph. */
    public static final BuilderActions PARENT = new BuilderActions(2);

    public final int kind;

    public BuilderActions(int kind) {
        // Arity 1, as Function1 requires.
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    AnimSpec anim = (AnimSpec) value;
                    anim.enter = 0;
                    anim.exit = 0;
                    return Unit.INSTANCE;
                }
            case 1:
                // Changes nothing, so the popUpTo spec stays as it was given.
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 lands here. The root graph's parent is null, which
                // ends the walk up the hierarchy.
                return ((Destination) value).parent;
        }
    }
}
