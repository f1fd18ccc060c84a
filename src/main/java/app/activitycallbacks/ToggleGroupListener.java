/*
 * Reacts to a time-range toggle on the currency history screen. It maps the checked button to a
 * range code and blocks premium-only codes for users without premium. Otherwise it stores the new
 * range and refreshes. The premium flag is fixed when the listener is built and does not change
 * afterward.
 */
package app.activitycallbacks;

import checks.Checks;

import kotlin.collections.CollectionsKt;

import app.util2.AppUtils;

import com.google.android.material.button.MaterialButtonToggleGroup;

import toggle.ButtonCheckedListener;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

import app.settings.ServiceFactory;

public final class ToggleGroupListener implements ButtonCheckedListener {
   public final CurrencyHistoryActivity activity;
   public final boolean premiumUnlocked;
   public final MaterialButtonToggleGroup toggleGroup;

   public ToggleGroupListener(boolean premiumUnlocked, MaterialButtonToggleGroup toggleGroup, CurrencyHistoryActivity activity) {
      this.premiumUnlocked = premiumUnlocked;
      this.toggleGroup = toggleGroup;
      this.activity = activity;
   }

   @Override
   public final void onButtonChecked(int checkedId, boolean isChecked) {
      int unsetValue = CurrencyHistoryActivity.UNSET_VALUE;
      MaterialButtonToggleGroup toggleGroup = this.toggleGroup;
      Checks.checkNotNullParameter("$this_apply", toggleGroup);
      CurrencyHistoryActivity activity = this.activity;
      Checks.checkNotNullParameter("this$0", activity);
      // Uncheck events are ignored, so only the button that became checked drives a change.
      if (isChecked) {
         // The checked id becomes a list index by subtracting 1. For example, checkedId 3 reads
         // element 2 of getDefaultCodes().
         int newType = ((Number) ServiceFactory.getDefaultCodes().get(checkedId - 1)).intValue();
         // Types 5 and 6 require premium; without it the previous selection is restored
         if (CollectionsKt.listOf(new Integer[]{5, 6}).contains(newType) && !this.premiumUnlocked) {
            toggleGroup.check(activity.history.getPosition());
            AppUtils.enqueueWork(activity, 4);
         } else if (activity.history.getTimeRange() != newType) {
            activity.history.setTimeRange(newType);
            activity.saveAndRefresh();
         }
      }

   }
}
