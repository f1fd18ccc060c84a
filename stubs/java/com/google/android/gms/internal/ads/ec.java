// Stand-in for Google Mobile Ads' binder proxy of IOfflineUtilsCreator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** No ads process exists here, so nothing is ever called through it. */
public final class ec implements gc {
    private final IBinder remote;

    public ec(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
