/*
 * Splits widget refreshes in two for both list widgets: an action only puts the widget into its
 * loading state, and a full update is handed to scheduleUpdate, so neither path draws rates inside
 * the provider callback itself.
 */
package sk.zallarix.converter.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget.CurrencyWidgetProvider;

/**
 * What the two list widgets (Full and Basic) share: drawn by scheduleUpdate's WidgetUpdateJob.
 */
public abstract class ListWidgetProvider extends CurrencyWidgetProvider {
    @Override
    public void updateWidgetAction(Context context, AppWidgetManager manager, int widgetId, String action) {
        // The new rates are drawn by the work that follows; until then the widget shows loading.
        showLoadingState(context, manager, widgetId);
    }

    @Override
    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        scheduleUpdate(context, appWidgetManager, appWidgetId);
    }
}
