// Stand-in for Google Mobile Ads' binder proxy of IAdOverlayCreator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** No ads process exists here, so nothing is ever called through it. */
public final class kc implements mc {
    private final IBinder remote;

    public kc(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
