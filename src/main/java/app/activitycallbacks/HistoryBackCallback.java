/*
 * One-argument callback for the currency history screen whose action depends on mode. Mode 0
 * leaves the screen through an interstitial, and every other mode shows its argument as a toast.
 * It always returns Unit.
 */
package app.activitycallbacks;

import checks.Checks;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.util2.AppUtils;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

public final class HistoryBackCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final CurrencyHistoryActivity activity;
   public final int mode;

   public HistoryBackCallback(CurrencyHistoryActivity activity, int mode) {
      super(1);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit result = Unit.INSTANCE;
      int mode = this.mode;
      CurrencyHistoryActivity activity = this.activity;
      switch (mode) {
         case 0:
            Checks.checkNotNullParameter("$this$addCallback", value);
            InterstitialActivity.showInterstitialAndFinish(activity, 0, 3);
            return result;
         default:
            // The argument is cast to String here, so a value that is not a String raises
            // ClassCastException before any toast appears.
            AppUtils.showToast(activity, (String) value);
            return result;
      }
   }
}
