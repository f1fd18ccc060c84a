/*
 * Holds the graph and the back stack that the inlined options code reads.
 */
package navigation;

import kotlin.collections.ArrayDeque;

/**
 * androidx.navigation.NavController as it is used in CallbackLambda case 2: its private graph (null until
 * setGraph) and back queue, whose last entry is the current destination.
 */
public final class Controller {
    public Graph graph;
    public final ArrayDeque<BackStackEntry> backStack = new ArrayDeque<>();
}
