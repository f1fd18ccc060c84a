/*
 * Makes both bars fully transparent and lets content draw behind them, so neither style's scrims
 * are used. The system is asked to keep its own contrast scrim behind the navigation bar only,
 * while the status bar gets none.
 */
package edgetoedge;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * API 29 and up: the bars stay transparent and the system keeps the navigation bar readable
 * (contrast enforced), as it does for a bar style that follows the dark mode.
 */
public class Api29Handler implements EdgeToEdgeHandler {

    @Override
    public void setUp(final BarStyle statusBarStyle, final BarStyle navigationBarStyle, final Window window, final View view, final boolean statusBarIsDark, final boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        final WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Icon colour still follows the darkness passed in: statusBarIsDark true sets light
        // appearance to false, which gives light icons over dark content.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
