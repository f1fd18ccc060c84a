// Stand-in for Google Mobile Ads' launch utilities (zzt).
package ads.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class L_2 {
    /** The result code that counts as opened. */
    private static final int OPENED = 5;

    private L_2() {
    }

    /** Opens the URI in a browser; ActivityNotFoundException reaches the caller. */
    public static int B(Context context, Uri uri) {
        p(context, new Intent(Intent.ACTION_VIEW, uri));
        return OPENED;
    }

    /** Makes the intent open as a custom tab, by giving it the custom-tab session extra. */
    public static void D(Context context, Intent intent) {
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }
    }

    /** Starts the activity; from a non-activity context it needs a new task. */
    public static void p(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
