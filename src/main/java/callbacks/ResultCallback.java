/*
 * Dispatches a finished activity result by kind. Kind 17 reloads the history screen's pair after a
 * successful pick, and kind 20 redraws a configured widget. owner is cast to the activity that the
 * kind expects.
 */
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.settings.ServiceFactory;
import app.util2.AppUtils;
import app.widget.config.WidgetCurrencyConfigActivity;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

/**
 * Result of a screen started for a result; kind picks the owner and what the result changes.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 17: {
                // The history picker saved the new pair itself; the screen reads it back and
                // reloads. Any other result leaves the chart as it is.
                if (result.getResultCode() == -1) {
                    // -1 is Activity.RESULT_OK. An owner of the wrong type for this kind throws
                    // ClassCastException here.
                    CurrencyHistoryActivity activity = (CurrencyHistoryActivity) this.owner;
                    // The pair is read back from storage before saveAndRefresh, so the screen
                    // saves and shows what the picker stored.
                    activity.history = ServiceFactory.loadCurrencyHistory();
                    activity.saveAndRefresh();
                }
                return;
            }
            case 20: {
                // The widget currency picker stored its choice itself; the widget is redrawn with
                // it whatever the result code.
                WidgetCurrencyConfigActivity activity = (WidgetCurrencyConfigActivity) this.owner;
                // The widget is redrawn using the id and type taken from the configuring activity.
                AppUtils.sendUpdate(activity, activity.appWidgetId, activity.getWidgetType());
                return;
            }
            default:
                // An unknown kind fails only when a result arrives, not when the callback is made.
                throw new IllegalArgumentException("Unknown result kind " + this.kind);
        }
    }
}
