/*
 * Holds one static map, shared by the whole process, whose keys are held weakly.
 */
package views;

import java.util.WeakHashMap;

/**
 * The views registry whose class DispatchLambda 1 loads before it flattens a map of views into
 * their children; views are held weakly so that a registered view can still be collected.
 */
public final class ViewTagStore {
    /**
     * A WeakHashMap is not synchronized, so callers on different threads must lock around it.
     */
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewTagStore() {
    }
}
