package app.settings;

import android.app.Activity;

/**
 * A library's per-activity hook renamed into this package; ServiceFactory does nothing in it.
 */
public interface B_2 {
    void b(Activity activity);
}
