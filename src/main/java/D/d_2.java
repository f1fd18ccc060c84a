package D;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * androidx.core.app.ActivityRecreator's lifecycle callbacks: registered around a relaunch so the
 * recreated activity is seen; a holds the activity being recreated, b the token that the posted
 * runnable (n.k_2 kind 1) sets.
 */
public final class d_2 implements Application.ActivityLifecycleCallbacks {
    public Object a;
    public Object b;

    public d_2(Activity activity) {
        this.a = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // the old instance is paused: it is no longer the one being recreated
        if (a == activity) {
            a = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (a == activity) {
            a = null;
        }
    }
}
