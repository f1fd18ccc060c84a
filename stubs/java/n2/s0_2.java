// Stand-in for Google Mobile Ads' binder proxy of IOutOfContextTesterCreator.
package n2;

import android.os.IBinder;
import android.os.IInterface;

/** No ads process exists here, so nothing is ever called through it. */
public final class s0_2 implements IInterface {
    private final IBinder remote;

    public s0_2(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
