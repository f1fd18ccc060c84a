// Stand-in for OMID's AdSession.
package com.google.android.gms.internal.ads;

import adconfig.SessionConfiguration;
import adsession.IncludedViewBinding;

/**
 * Only holds its three arguments; OMID's AdSession also has start and finish, which this stub
 * lacks.
 */
public final class Dv {
    public final SessionConfiguration configuration;
    public final IncludedViewBinding context;
    public final String id;

    public Dv(SessionConfiguration configuration, IncludedViewBinding context, String id) {
        this.configuration = configuration;
        this.context = context;
        this.id = id;
    }
}
