// Stand-in for Google Mobile Ads' runnable that initializes the SDK off the calling thread.
package sdkinit;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final SettingManager manager;
    public final Context context;

    /** The int is a merge tag (background or single-thread pool); both do the same. */
    public InitRunnable(SettingManager manager, Context context, int unused) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeSdk(context);
    }
}
