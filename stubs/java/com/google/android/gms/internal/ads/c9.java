// Stand-in for Google Mobile Ads' binder proxy of INativeAdViewDelegateCreator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** No ads process exists here, so nothing is ever called through it. */
public final class c9 implements e9 {
    private final IBinder remote;

    public c9(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
