// Stand-in for Google Mobile Ads' activity start helper (zzs), as the overlay uses it.
package launch;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
