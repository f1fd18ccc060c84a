/*
 * Masks uiMode down to its night bits and compares them with the night-yes value, so both night-no
 * and undefined count as light mode.
 */
package edgetoedge;

import android.content.res.Configuration;

import predicates.ResourceCheck;

/** The dark-mode test that bar styles use by default: the night bit of the current configuration. */
public final class DarkModeDetectors {
    public static final ResourceCheck DEFAULT = resources -> (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private DarkModeDetectors() {
    }
}
