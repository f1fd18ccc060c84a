/*
 * Holds one stateless walk: for graph A starting at graph B, which starts at destination C, it
 * returns C; a null start ends the walk and is returned as null.
 */
package support;

import navigation.Destination;
import navigation.Graph;

/**
 * A shared class for small statics; here NavGraph.findStartDestination.
 */
public final class SharedObject {

    /**
     * Follows start destinations down through nested graphs to the first one that is not a graph,
     * as NavGraph.Companion.findStartDestination does.
     */
    public static Destination findStartDestination(Graph graph) {
        Destination destination = graph.startDestination;
        while (destination instanceof Graph) {
            destination = ((Graph) destination).startDestination;
        }
        return destination;
    }
}
