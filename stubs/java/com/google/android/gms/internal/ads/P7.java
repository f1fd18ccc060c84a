// Stand-in for Google Mobile Ads' flag list and its loader.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class P7 {
    /** Initialize the SDK on a background thread. */
    public static final K7 ha = new K7(Boolean.FALSE);
    /** Load the app-open ad on a background thread. */
    public static final K7 ia = new K7(Boolean.FALSE);
    /** Open ad links with the custom-tab opt-out. */
    public static final K7 a4 = new K7(Boolean.FALSE);
    /** Open ad links in a custom tab. */
    public static final K7 Z3 = new K7(Boolean.FALSE);

    private P7() {
    }

    /** Loads the flags; here every flag keeps its default, so there is nothing to load. */
    public static void a(Context context) {
    }
}
