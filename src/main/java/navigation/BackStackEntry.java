/*
 * Pairs a back-stack entry with the destination it shows.
 */
package navigation;

/**
 * androidx.navigation.NavBackStackEntry as it is used in CallbackLambda case 2: the destination it shows.
 */
public final class BackStackEntry {
    public final Destination destination;

    public BackStackEntry(Destination destination) {
        this.destination = destination;
    }
}
