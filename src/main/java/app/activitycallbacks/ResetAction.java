/*
 * Shared no-argument actions chosen by variant. CLEANUP_ACTION and RESET_ACTION both ask the app
 * to load an interstitial ad. NOOP_ACTION performs no work.
 */
package app.activitycallbacks;

import kotlin.jvm.functions.Function0;
import sk.zallarix.converter.AndroidApp;

public final class ResetAction extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    public static final ResetAction CLEANUP_ACTION;
    public static final ResetAction NOOP_ACTION;
    public static final ResetAction RESET_ACTION;
    public final int variant;

    static {
        // These numbers must match the cases in invoke: 0 and 1 load an ad, and any other value
        // takes the default branch.
        int resetVariant = 1;
        int cleanupVariant = 0;
        CLEANUP_ACTION = new ResetAction(cleanupVariant);
        RESET_ACTION = new ResetAction(resetVariant);
        NOOP_ACTION = new ResetAction(2);
    }

    public ResetAction(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            // Cases 0 and 1 make the same call, so CLEANUP_ACTION and RESET_ACTION currently
            // behave the same.
            case 0:
                AndroidApp androidApp = AndroidApp.instance;
                AndroidApp.getApp().loadInterstitialAd();
                return kotlin.Unit.INSTANCE;
            case 1:
                AndroidApp app = AndroidApp.instance;
                AndroidApp.getApp().loadInterstitialAd();
                return kotlin.Unit.INSTANCE;
            default:
                // NOOP_ACTION returns Boolean.FALSE rather than Unit.
                return Boolean.FALSE;
        }
    }
}
