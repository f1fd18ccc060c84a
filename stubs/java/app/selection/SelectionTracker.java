// Stand-in for the app's Firebase Analytics event for a chosen currency pair.
package app.selection;

/** There is no analytics service here: the event is accepted and goes nowhere. */
public final class SelectionTracker {
    private SelectionTracker() {
    }

    public static void onPairSelected(String fromCode, String toCode) {
    }
}
