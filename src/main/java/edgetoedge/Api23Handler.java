/*
 * Lays the window out edge to edge for API 23 to 25. The status bar gets its style's light or dark
 * scrim and matching icon colours. The navigation bar always gets its style's dark scrim, whatever
 * navigationBarIsDark says.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** API 23–25: the status bar takes its scrim and light icons; the navigation bar only a dark scrim. */
public class Api23Handler implements EdgeToEdgeHandler {

    @Override
    public void setUp(final BarStyle statusBarStyle, final BarStyle navigationBarStyle, final Window window, final View view, final boolean statusBarIsDark, final boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(!statusBarIsDark);
    }
}
