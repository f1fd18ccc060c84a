/*
 * Deferred work for MainActivity: mode 0 opens PremiumActivity and any other mode shows a
 * RatingDialogFragment. Both branches read the lifecycle when the runnable runs, not when it is
 * built, so a delayed post sees the activity's state at that later moment.
 */
package app.activitycallbacks;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import checks.Checks;

import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.PremiumActivity;

import app.ui.clipboard.RatingDialogFragment;

public final class MainActivityRunnable implements Runnable {
   public final MainActivity activity;
   public final int mode;

   public MainActivityRunnable(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      Lifecycle.State resumed = Lifecycle.State.RESUMED;
      int mode = this.mode;
      MainActivity activity = this.activity;
      switch (mode) {
         case 0:
            {
               int zeroIndex = MainActivity.zeroIndex;
               Checks.checkNotNullParameter("this$0", activity);
               // Only act while the activity is at least resumed
               if (activity.getLifecycle().getCurrentState().isAtLeast(resumed)) {
                  activity.startActivity(new Intent(activity, PremiumActivity.class));
               }
               return;
            }
         default:
            {
               int zeroIndex = MainActivity.zeroIndex;
               Checks.checkNotNullParameter("this$0", activity);
               // Same guard as mode 0. If the activity is paused or stopped when this runs, the
               // dialog is skipped and nothing here retries it.
               if (activity.getLifecycle().getCurrentState().isAtLeast(resumed)) {
                  new RatingDialogFragment().show(activity.getSupportFragmentManager(), null);
               }
               return;
            }
      }
   }
}
