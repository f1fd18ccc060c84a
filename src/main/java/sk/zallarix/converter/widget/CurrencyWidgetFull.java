/*
 * A list widget provider that reports type 1 and opens FullWidgetConfigurationActivity for setup;
 * everything else comes from ListWidgetProvider.
 */
package sk.zallarix.converter.widget;

import sk.zallarix.converter.ui.activities.widgets.FullWidgetConfigurationActivity;

/**
 * The list widget with each rate's change and label (type 1).
 */
public final class CurrencyWidgetFull extends ListWidgetProvider {
    @Override
    public int getWidgetType() {
        return 1;
    }

    @Override
    public Class getWidgetClass() {
        return FullWidgetConfigurationActivity.class;
    }
}
