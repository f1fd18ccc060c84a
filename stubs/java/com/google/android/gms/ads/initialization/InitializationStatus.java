// Stand-in for Google Mobile Ads' InitializationStatus.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    /** No mediation adapters are present, so the status lists none. */
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
