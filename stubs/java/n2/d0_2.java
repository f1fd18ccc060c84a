// Stand-in for Google Mobile Ads' binder proxy of IMobileAdsSettingManagerCreator.
package n2;

import android.os.IBinder;
import android.os.IInterface;

/** No ads process exists here, so nothing is ever called through it. */
public final class d0_2 implements IInterface {
    private final IBinder remote;

    public d0_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
