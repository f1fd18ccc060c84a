/*
 * Reports widget type 1 to the WidgetCurrencyConfigActivity base through getWidgetType.
 */
package sk.zallarix.converter.ui.activities.widgets;

import app.widget.config.WidgetCurrencyConfigActivity;

public final class FullWidgetConfigurationActivity extends WidgetCurrencyConfigActivity {
    @Override
    public final int getWidgetType() {
        return 1;
    }

}
