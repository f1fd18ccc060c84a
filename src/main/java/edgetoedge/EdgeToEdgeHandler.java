/*
 * One implementation is picked per API range; setUp receives both bar styles, the window, its
 * decor view and each bar's darkness, and may use any subset of them.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

/** Lays a window out edge to edge for one range of API levels (androidx.activity's EdgeToEdgeImpl). */
public interface EdgeToEdgeHandler {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
