// Stand-in for a Play Billing params builder (QueryPurchasesParams / AcknowledgePurchaseParams) and the Play Core logger, which merged.
package H0;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    /** The product type or purchase token for billing; the log tag prefix for Play Core. */
    public String G;

    public a_2() {
    }

    /** Logs an info message for the Play Core tag, as the library does. */
    public void b(String format, Object arg) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(G, format, new Object[]{arg}));
        }
    }

    public static String d(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
