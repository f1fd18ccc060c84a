/*
 * Handles activity results for MainActivity by mode, either telling the view model to refresh or
 * acting on a Boolean outcome. The activity's state is read only when a result arrives, not when
 * the handler is built.
 */
package app.activitycallbacks;

import checks.Checks;

import androidx.activity.result.ActivityResultCallback;

import sk.zallarix.converter.helpers.AlarmReceiver;
import sk.zallarix.converter.ui.activities.MainActivity;

import app.settings.ServiceFactory;

/**
 * Mode 0 ignores the result and posts true to the view model's refresh. Other modes read
 * the result as a Boolean.
 */
public final class MainActivityResultHandler implements ActivityResultCallback {
   public final MainActivity activity;
   public final int mode;

   public MainActivityResultHandler(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object value) {
      int mode = this.mode;
      MainActivity activity = this.activity;
      switch (mode) {
         case 0:
            {
               int zeroIndex = MainActivity.zeroIndex;
               Checks.checkNotNullParameter("this$0", activity);
               activity.getViewModel().refresh.setValue(Boolean.TRUE);
               return;
            }
         default:
            {
               Boolean canRequest = (Boolean) value;
               int zeroIndex = MainActivity.zeroIndex;
               Checks.checkNotNullParameter("this$0", activity);
               // A null result fails this check before any reminder is scheduled or the consent
               // form is loaded.
               Checks.checkNotNull(canRequest);
               if (canRequest) {
                  int defaultValue = AlarmReceiver.DEFAULT_REQUEST_CODE;
                  ServiceFactory.schedulePremiumReminder(activity);
               }

               // The consent form loads whether the result was true or false. Only the reminder
               // scheduling depends on it.
               activity.loadConsentForm();
               return;
            }
      }
   }
}
