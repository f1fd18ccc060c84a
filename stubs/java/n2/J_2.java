// Stand-in for Google Mobile Ads' binder proxy of IAdManagerCreator.
package n2;

import android.os.IBinder;
import android.os.IInterface;

/** No ads process exists here, so nothing is ever called through it. */
public final class J_2 implements IInterface {
    private final IBinder remote;

    public J_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
