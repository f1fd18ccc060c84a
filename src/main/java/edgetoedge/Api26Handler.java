/*
 * Lays the window out edge to edge, with content drawn behind both bars. Each bar's colour is its
 * style's scrim for the darkness passed in. Light icons are asked for exactly when that bar is not
 * dark; for example, navigationBarIsDark false gives a light scrim with dark icons.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** API 26–28: both bars take their scrim and light or dark icons. */
public class Api26Handler implements EdgeToEdgeHandler {

    @Override
    public void setUp(final BarStyle statusBarStyle, final BarStyle navigationBarStyle, final Window window, final View view, final boolean statusBarIsDark, final boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        final WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
