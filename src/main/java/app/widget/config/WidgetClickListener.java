/*
 * Provides one click listener class for the configuration screen's buttons, chosen by action.
 * Action 0 opens the widget settings fragment and action 1 opens the currency picker. Action 2
 * saves and closes. Any other action behaves like a back press.
 */
package app.widget.config;

import android.app.Activity;
import app.cache.WidgetEntity;

import app.converter.core.ConverterAppDelegate;

import app.ui.clipboard.WidgetSettingsFragment;

import app.util2.AppUtils;

import android.content.Intent;
import android.view.View;

import checks.Checks;

public final class WidgetClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetCurrencyConfigActivity owner;

    public WidgetClickListener(WidgetCurrencyConfigActivity owner, int i) {
        action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WidgetCurrencyConfigActivity WidgetCurrencyConfigActivity;
        switch (action) {
            case 0:
                {
                    WidgetCurrencyConfigActivity widgetCurrencyConfigActivity = this.owner;
                    Checks.checkNotNullParameter("this$0", widgetCurrencyConfigActivity);
                    // The fragment is shown on the activity's fragment manager with a null tag.
                    new WidgetSettingsFragment().show(widgetCurrencyConfigActivity.getSupportFragmentManager(), null);
                    break;
                }
            case 1:
                {
                    WidgetCurrencyConfigActivity = this.owner;
                    Checks.checkNotNullParameter("this$0", WidgetCurrencyConfigActivity);
                    WidgetCurrencyConfigActivity.openWidgetCurrencies();
                    break;
                }
            case 2:
                {
                    WidgetCurrencyConfigActivity widgetCurrencyConfigActivity = this.owner;
                    Checks.checkNotNullParameter("this$0", widgetCurrencyConfigActivity);
                    WidgetEntity value = (WidgetEntity) widgetCurrencyConfigActivity.getViewModel().widgetLiveData.getValue();
                    if (value != null) {
                        // The periodic update is scheduled only when a widget entity is loaded.
                        // The widget refresh and the OK result below still happen without one.
                        ConverterAppDelegate.schedulePeriodicUpdate(widgetCurrencyConfigActivity, value);
                    }
                    // Asks the widget with this id and type to redraw before the screen closes.
                    AppUtils.sendUpdate(widgetCurrencyConfigActivity, widgetCurrencyConfigActivity.appWidgetId, widgetCurrencyConfigActivity.getWidgetType());
                    Intent intent = new Intent().putExtra("appWidgetId", widgetCurrencyConfigActivity.appWidgetId);
                    Checks.checkNotNullExpressionValue("putExtra(...)", intent);
                    // RESULT_OK with the widget id tells the host to keep the new widget.
                    widgetCurrencyConfigActivity.setResult(Activity.RESULT_OK, intent);
                    widgetCurrencyConfigActivity.finish();
                    break;
                }
            default:
                {
                    WidgetCurrencyConfigActivity = this.owner;
                    Checks.checkNotNullParameter("this$0", WidgetCurrencyConfigActivity);
                    // Going through the dispatcher runs the back callback registered in the
                    // activity, which returns result code 0 and finishes.
                    WidgetCurrencyConfigActivity.getOnBackPressedDispatcher().onBackPressed();
                    break;
                }
        }
    }
}
