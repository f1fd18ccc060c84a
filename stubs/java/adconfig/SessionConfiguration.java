// Stand-in for OMID's AdSessionConfiguration.
package adconfig;

import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.Iv;

public final class SessionConfiguration {
    public final Ev creativeType;
    public final String impressionType;
    public final Iv impressionOwner;
    public final Iv mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    private SessionConfiguration(Ev creativeType, String impressionType, Iv impressionOwner, Iv mediaEventsOwner, boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    /** createAdSessionConfiguration: the impression owner must not be NONE. */
    public static SessionConfiguration create(Ev creativeType, String impressionType, Iv impressionOwner, Iv mediaEventsOwner, boolean isolateVerificationScripts) {
        // Only a NONE owner is refused here; OMID's factory also throws on null arguments.
        if (impressionOwner == Iv.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        return new SessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
    }
}
