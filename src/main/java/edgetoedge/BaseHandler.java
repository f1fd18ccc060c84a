/*
 * Lays the window out edge to edge by adding the translucent status and navigation flags. Both
 * styles and both darkness flags are ignored, so the system's own translucent shading stays behind
 * the bars.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/** API 21–22: the bars cannot take a colour with light icons, so they are made translucent. */
public class BaseHandler implements EdgeToEdgeHandler {

    @Override
    public void setUp(final BarStyle statusBarStyle, final BarStyle navigationBarStyle, final Window window, final View view, final boolean statusBarIsDark, final boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
