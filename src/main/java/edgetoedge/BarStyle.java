/*
 * Holds one system bar's two scrim colours and the dark-mode test meant for that bar. scrim picks
 * a colour from a darkness flag the caller has already worked out; for example, scrim(true)
 * returns darkScrim.
 */
package edgetoedge;

import predicates.ResourceCheck;

/**
 * Scrim colours of one system bar that follow the dark mode (SystemBarStyle.auto): the light scrim
 * in light mode, the dark scrim in dark mode.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ResourceCheck detectDarkMode;

    public BarStyle(final int lightScrim, final int darkScrim, final ResourceCheck detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(final boolean isDark) {
        return isDark ? this.darkScrim : this.lightScrim;
    }
}
