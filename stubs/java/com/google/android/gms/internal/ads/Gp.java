// Stand-in for Mobile Ads' OMID session holder.
package com.google.android.gms.internal.ads;

import adsession.IncludedViewBinding;

public final class Gp {
    public final Dv session;
    public final IncludedViewBinding context;

    public Gp(Dv session, IncludedViewBinding context) {
        this.session = session;
        this.context = context;
    }
}
