// Stand-in for Google Mobile Ads' flag registry (zzba; also seen as sdkinit.FeatureFlags).
package adconfig;

import com.google.android.gms.internal.ads.K7;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Values flags = new Values();

    private FlagRegistry() {
    }

    /** Reads flags; every flag has its default value here. */
    public static final class Values {
        public Object a(K7 flag) {
            return flag.a;
        }
    }
}
