/*
 * When the observed status changes and reports availability, asks the app to configure and load an
 * ad with the cleanup action; otherwise nothing happens.
 */
package app.activitycallbacks;

import sk.zallarix.converter.AndroidApp;
import status.StatusInfo;
import status.StatusListener;
import statusimpl.StatusInfoImpl;

public final class StartupCallback implements StatusListener {
    public final StatusInfo callback;

    public StartupCallback(final StatusInfo callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusChanged() {
        if (((StatusInfoImpl)this.callback).isAvailable()) {
            AndroidApp.getInstance().configureAndLoadAd(ResetAction.CLEANUP_ACTION);
        }
    }
}
