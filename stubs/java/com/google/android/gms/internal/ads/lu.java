// Stand-in for Mobile Ads' ad configuration (one mediation source).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class lu {
    /** Adapter class names to try, in order. */
    public List a;
    /** Server parameters handed to the adapter lookup. */
    public Object b;
    /** Timeout in milliseconds. */
    public int R;
    /** Ad configurations (on a response body). */
    public Object H;
}
