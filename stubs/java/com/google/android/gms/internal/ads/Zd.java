// Stand-in for Google Mobile Ads' binder proxy of ISignalGeneratorCreator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** No ads process exists here, so nothing is ever called through it. */
public final class Zd implements be {
    private final IBinder remote;

    public Zd(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
