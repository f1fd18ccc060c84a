package navigation;

/**
 * androidx.navigation.NavGraph as it is used in CallbackLambda case 2: a destination that holds others.
 */
public class Graph extends Destination {
    /**
     * Stands for NavGraph.Companion; the inlined code reads it only to load the class.
     */
    public static final int GRAPH_ID = 0;
    /** The destination the graph opens on (NavGraph's startDestinationId, resolved to its node). */
    public Destination startDestination;
}
