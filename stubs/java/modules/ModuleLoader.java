// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions.
package modules;

import android.content.Context;

public interface ModuleLoader {
    /** Version of the module inside the app, or 0. */
    int checkPermission(Context context, String moduleId);

    /** Version of the module that Play services offers, or 0. */
    int getModuleVersion(Context context, String moduleId, boolean forceStaging);
}
