// Stand-in for Play services' DynamiteModule.VersionPolicy.
package modules;

import android.content.Context;

public interface VersionProvider {
    ModuleResult resolveModule(Context context, String moduleId, ModuleLoader versions);
}
