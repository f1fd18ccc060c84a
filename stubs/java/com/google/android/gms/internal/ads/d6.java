// Stand-in for Google Mobile Ads' AppOpenAd implementation.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import g2.t_2;

/** No app-open ad ever loads here (m6 reports no fill), so no instance is made. */
public abstract class d6 {
    public final Callbacks b = new Callbacks();

    /** show. */
    public abstract void b(Activity activity);

    /** The ad's callback holder. */
    public static final class Callbacks {
        /** The FullScreenContentCallback. */
        public t_2 G;
    }
}
