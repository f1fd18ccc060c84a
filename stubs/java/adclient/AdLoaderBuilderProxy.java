// Stand-in for Google Mobile Ads' binder proxy of IAdLoaderBuilderCreator.
package adclient;

import android.os.IBinder;
import android.os.IInterface;

/** No ads process exists here, so nothing is ever called through it. */
public final class AdLoaderBuilderProxy implements IInterface {
    private final IBinder remote;

    public AdLoaderBuilderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
