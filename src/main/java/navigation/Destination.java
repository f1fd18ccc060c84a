/*
 * Gives the inlined options code plain fields for a destination's id and its parent graph; Graph
 * adds a start destination to these.
 */
package navigation;

/**
 * androidx.navigation.NavDestination as it is used in CallbackLambda case 2 (a copy of NavController's
 * handleDeepLink options lambda): the real class keeps these in private Kotlin fields, so the
 * inlined code reads them here.
 */
public class Destination {
    /**
     * Stands for NavDestination.Companion; the inlined code reads it only to load the class.
     */
    public static final int BASE_ID = 0;
    public int id;
    /** The graph holding this destination; null for the root graph. */
    public Graph parent;
}
