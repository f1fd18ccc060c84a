/*
 * Click handler for the currency history screen that either opens a Material date picker or passes
 * the activity to AppUtils.enqueueWork with code 4. Which one happens depends on a flag fixed when
 * the listener is made.
 */
package app.activitycallbacks;

import android.view.View;

import checks.Checks;

import com.google.android.material.datepicker.MaterialDatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

import app.util2.AppUtils;

public final class DatePickerClickListener implements View.OnClickListener {
   public final CurrencyHistoryActivity activity;
   public final MaterialDatePicker datePicker;
   public final boolean showPicker;

   public DatePickerClickListener(boolean showPicker, MaterialDatePicker datePicker, CurrencyHistoryActivity activity) {
      this.showPicker = showPicker;
      this.datePicker = datePicker;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int unsetValue = CurrencyHistoryActivity.UNSET_VALUE;
      DialogFragment picker = this.datePicker;
      Checks.checkNotNullParameter("$datePicker", picker);
      FragmentActivity host = this.activity;
      Checks.checkNotNullParameter("this$0", host);
      // When the flag is set, the picker is shown through the activity's support fragment manager
      // with a null tag. Otherwise no dialog appears and only the work call runs.
      if (this.showPicker) {
         picker.show(host.getSupportFragmentManager(), null);
      } else {
         AppUtils.enqueueWork(host, 4);
      }
   }
}
