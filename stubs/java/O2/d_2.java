// Stand-in for Play services' DynamiteModule.VersionPolicy.
package O2;

import android.content.Context;

public interface d_2 {
    c_2 c(Context context, String moduleId, b_2 versions);
}
