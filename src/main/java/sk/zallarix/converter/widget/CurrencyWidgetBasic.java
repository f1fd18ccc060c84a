/*
 * A list widget provider that reports type 2 and opens BasicWidgetConfigurationActivity for setup.
 */
package sk.zallarix.converter.widget;

import sk.zallarix.converter.ui.activities.widgets.BasicWidgetConfigurationActivity;

/**
 * The list widget with the converted amounts only (type 2).
 */
public final class CurrencyWidgetBasic extends ListWidgetProvider {
    @Override
    public int getWidgetType() {
        return 2;
    }

    @Override
    public Class getWidgetClass() {
        return BasicWidgetConfigurationActivity.class;
    }
}
