/*
 * Provider of the pair widget: it reports type 3 and its configuration screen, shows a loading
 * state when a widget action arrives, and draws the pair through OneToOneWidgetUpdateJob on a
 * background scope.
 */
package sk.zallarix.converter.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget.CurrencyWidgetProvider;
import app.widget.OneToOneWidgetUpdateJob;

import checks.Checks;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import sk.zallarix.converter.ui.activities.widgets.OneToOneWidgetConfigurationActivity;

/**
 * The widget of one currency pair, with a swap button (type 3).
 */
public final class CurrencyWidgetOneToOne extends CurrencyWidgetProvider {
    @Override
    public int getWidgetType() {
        return 3;
    }

    @Override
    public Class getWidgetClass() {
        return OneToOneWidgetConfigurationActivity.class;
    }

    /**
     * The same loading view appears whatever the action string is.
     */
    @Override
    public void updateWidgetAction(Context context, AppWidgetManager manager, int widgetId, String action) {
        // The new rates (or the swapped pair) are drawn by the work that follows.
        showLoadingState(context, manager, widgetId);
    }

    /**
     * Each call launches on a fresh IO scope, so updates for different widget ids run
     * independently, and the intent from createWidgetIntent travels with the job.
     */
    @Override
    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // The pair layout has no list, so it is drawn by its own job instead of scheduleUpdate's.
        Checks.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null,
                new OneToOneWidgetUpdateJob(context, appWidgetId, this, appWidgetManager, createWidgetIntent(context, appWidgetId), null), 3);
    }
}
