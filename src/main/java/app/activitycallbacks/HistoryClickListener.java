/*
 * Routes clicks on the currency history screen by mode. Modes 0 and 1 open currency selection,
 * passing 0 or 1 to launchSelectCurrency. Any other mode swaps the history's two symbols, then
 * saves and redraws.
 */
package app.activitycallbacks;

import android.view.View;

import checks.Checks;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {
   public final CurrencyHistoryActivity activity;
   public final int mode;

   public HistoryClickListener(CurrencyHistoryActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      CurrencyHistoryActivity activity = this.activity;
      switch (mode) {
         case 0:
            {
               int unsetValue = CurrencyHistoryActivity.UNSET_VALUE;
               Checks.checkNotNullParameter("this$0", activity);
               activity.launchSelectCurrency(0);
               return;
            }
         case 1:
            {
               int unsetValue = CurrencyHistoryActivity.UNSET_VALUE;
               Checks.checkNotNullParameter("this$0", activity);
               activity.launchSelectCurrency(1);
               return;
            }
         default:
            {
               int unsetValue = CurrencyHistoryActivity.UNSET_VALUE;
               Checks.checkNotNullParameter("this$0", activity);
               // The swap must come before saveAndRefresh, so the saved and redrawn state already
               // holds the reversed pair. Reversing these two calls would persist and show the old
               // order.
               activity.history.swapSymbols();
               activity.saveAndRefresh();
               return;
            }
      }
   }
}
