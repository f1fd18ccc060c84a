package navigation;

/**
 * androidx.navigation.NavBackStackEntry as R8 left it in CallbackLambda case 2: the destination it shows.
 */
public final class BackStackEntry {
    public final Destination destination;

    public BackStackEntry(Destination destination) {
        this.destination = destination;
    }
}
