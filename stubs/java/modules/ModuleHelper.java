// Stand-in for Play services' DynamiteModule version lookups: no Play services here, so no module is found.
package modules;

import android.content.Context;

public final class ModuleHelper {
    private ModuleHelper() {
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }
}
