/*
 * Reports widget type 2 to the WidgetCurrencyConfigActivity base through getWidgetType.
 */
package sk.zallarix.converter.ui.activities.widgets;

import app.widget.config.WidgetCurrencyConfigActivity;

public final class BasicWidgetConfigurationActivity extends WidgetCurrencyConfigActivity {
    @Override
    public final int getWidgetType() {
        return 2;
    }

}
