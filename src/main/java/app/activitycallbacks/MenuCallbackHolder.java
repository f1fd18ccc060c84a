/*
 * Wraps a MenuCallbackHost as an f1_2 and declares no methods of its own.
 */
package app.activitycallbacks;

import n.f1_2;

public final class MenuCallbackHolder implements f1_2 {
    public final MenuCallbackHost host;

    public MenuCallbackHolder(MenuCallbackHost host) {
        this.host = host;
    }
}
