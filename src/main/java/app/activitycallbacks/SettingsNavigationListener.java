/*
 * Keeps the settings toolbar's navigation icon set to a back arrow each time the NavController
 * moves to a new destination.
 */
package app.activitycallbacks;

import android.os.Bundle;

import checks.Checks;

import databinding.SettingsBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.SettingsActivity;

public final class SettingsNavigationListener implements NavController.OnDestinationChangedListener {
   public final SettingsActivity activity;

   public SettingsNavigationListener(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      int defaultValue = SettingsActivity.defaultValue;
      SettingsActivity activity = this.activity;
      // The icon is applied on every change, whichever destination is shown. The arguments bundle
      // is never read, so it may be null. The binding is fetched through getValue() and cast to
      // SettingsBinding on each call.
      Checks.checkNotNullParameter("this$0", activity);
      Checks.checkNotNullParameter("<anonymous parameter 0>", controller);
      Checks.checkNotNullParameter("<anonymous parameter 1>", destination);
      ((SettingsBinding)activity.binding.getValue()).toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
   }
}
