/*
 * m starts empty for each instance; the reference is final, but the list's contents can change.
 */
package i0;

import java.util.ArrayList;

/**
 * androidx.fragment.app's back-stack-change notifier: m holds the registered listeners.
 */
public final class Y_2 {
    public final ArrayList<s0.j_2> m = new ArrayList<>();
}
