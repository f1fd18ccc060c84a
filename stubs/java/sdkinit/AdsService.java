// Stand-in for Google Mobile Ads' setting-manager service (IMobileAdsSettingManager).
package sdkinit;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.db;

/** There is no remote service: the calls are accepted and SettingManager completes initialization itself. */
public final class AdsService {
    public void setInitializationListener(InitListener listener) throws RemoteException {
    }

    public void registerOnInitialization(db adapterInitializer) {
    }
}
