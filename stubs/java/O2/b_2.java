// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions.
package O2;

import android.content.Context;

public interface b_2 {
    /** Version of the module inside the app, or 0. */
    int b(Context context, String moduleId);

    /** Version of the module that Play services offers, or 0. */
    int d(Context context, String moduleId, boolean forceStaging);
}
