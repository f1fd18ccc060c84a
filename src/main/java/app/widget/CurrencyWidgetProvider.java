/*
 * Base for the app's home-screen currency widgets. Subclasses give the widget type, the activity
 * class for taps and the update logic, and this class routes framework callbacks to them. onUpdate
 * redraws each id, onReceive handles the swap and refresh broadcasts, and onDeleted hands removed
 * ids to a background job. The helpers build the PendingIntents the layouts attach to buttons and
 * rows. scheduleUpdate starts WidgetUpdateJob on the IO dispatcher so the widget is rebuilt off
 * the calling thread.
 */
package app.widget;


import checks.Checks;

import app.converter.core.ConverterAppDelegate;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Random;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.widget.CurrencyWidgetBasic;
import sk.zallarix.converter.widget.CurrencyWidgetFull;
import sk.zallarix.converter.widget.CurrencyWidgetOneToOne;

public abstract class CurrencyWidgetProvider extends AppWidgetProvider {
    /**
     * Set to 0, the same default onReceive uses when a broadcast carries no widget id.
     */
    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public abstract int getWidgetType();
    public abstract Class getWidgetClass();

    public abstract void updateWidgetAction(Context context, AppWidgetManager manager, int widgetId, String action);

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManagerAppWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManagerAppWidgetManager, appWidgetId);
        }
    }

    public abstract void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId);

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        // The removed ids go to PeriodicWidgetUpdater on a fresh IO-dispatcher scope, so onDeleted
        // returns without waiting for it.
        Checks.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                null,
                new PeriodicWidgetUpdater(context, appWidgetIds),
                3
        );
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass call must come first, because it dispatches the standard update and
        // delete broadcasts to onUpdate and onDeleted.
        super.onReceive(context, intent);

        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        String action = intent.getAction();

        if (action != null) {
            switch (action) {
                // Swap first lets the subclass react to the action, then starts
                // SingleWidgetUpdater for this widget on the IO dispatcher.
                case "sk.zallarix.converter.ACTION_SWAP" -> {
                    AppWidgetManager instance = AppWidgetManager.getInstance(context);
                    Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                    updateWidgetAction(context, instance, widgetId, intent.getAction());

                    Checks.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                            null,
                            new SingleWidgetUpdater(context, widgetId, this),
                            3
                    );
                }

                // Refresh lets the subclass react, then asks ConverterAppDelegate to update the
                // amount for this widget and its type. Other actions get only the superclass
                // handling.
                case "sk.zallarix.converter.ACTION_REFRESH" -> {
                    AppWidgetManager instance = AppWidgetManager.getInstance(context);
                    Checks.checkNotNullExpressionValue("getInstance(...)", instance);

                    updateWidgetAction(context, instance, widgetId, intent.getAction());

                    ConverterAppDelegate.updateWidgetAmount(context, widgetId, getWidgetType());
                }
            }
        }
    }

    /**
     * A partial update changes only these two visibilities, so the rest of the last full layout
     * stays as it was.
     */
    public static void showLoadingState(Context context, AppWidgetManager manager, int widgetId) {
        Checks.checkNotNullParameter("context", context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_container);

        views.setViewVisibility(R.id.widget_state_main, View.GONE);
        views.setViewVisibility(R.id.widget_state_loading, View.VISIBLE);

        manager.partiallyUpdateAppWidget(widgetId, views);
    }

    public static PendingIntent createPremiumIntent(Context context) {
        Checks.checkNotNullParameter("context", context);
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("show_premium_widget", true);
        Checks.checkNotNullExpressionValue("putExtra(...)", intent);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);

        // A random request code usually gives each call its own PendingIntent instead of
        // overwriting an earlier one, and FLAG_IMMUTABLE keeps its extras fixed.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(new Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Checks.checkNotNullExpressionValue("run(...)", pendingIntent);
        return pendingIntent;
    }

    // Vytvorí hlavný Intent pre otvorenie aktivity (pre klik na položku)
    public final PendingIntent createWidgetIntent(Context context, int widgetId) {
        // Opens the subclass's activity with the widget id as extra, on top of its declared parent
        // stack.
        Checks.checkNotNullParameter("context", context);
        Intent intent = new Intent(context, getWidgetClass())
                .putExtra("appWidgetId", widgetId);
        Checks.checkNotNullExpressionValue("putExtra(...)", intent);

        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntentWithParentStack(intent);

        PendingIntent pendingIntent = builder.getPendingIntent(new Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Checks.checkNotNullExpressionValue("run(...)", pendingIntent);
        return pendingIntent;
    }

    // Vytvorí PendingIntent pre tlačidlo Refresh
    public final PendingIntent createRefreshIntent(Context context, int widgetId) {
        Checks.checkNotNullParameter("context", context);

        int widgetType = getWidgetType();
        // Picks the receiver by type: 2 is CurrencyWidgetBasic, 1 is CurrencyWidgetFull and any
        // other value is CurrencyWidgetOneToOne. For type 1, the refresh broadcast is therefore
        // delivered to CurrencyWidgetFull.
        Class<?> cls = widgetType != 2 ? widgetType != 1 ? CurrencyWidgetOneToOne.class : CurrencyWidgetFull.class : CurrencyWidgetBasic.class;

        Intent intent = new Intent(context, cls)
                .setAction("sk.zallarix.converter.ACTION_REFRESH")
                .putExtra("appWidgetId", widgetId);
        Checks.checkNotNullExpressionValue("putExtra(...)", intent);

        // Using widgetId as the request code gives each widget its own refresh PendingIntent, and
        // FLAG_UPDATE_CURRENT reuses it on later calls for the same id.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, widgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Checks.checkNotNullExpressionValue("getBroadcast(...)", broadcast);
        return broadcast;
    }

    // Spustí background job na načítanie dát
    public final void scheduleUpdate(Context context, AppWidgetManager manager, int widgetId) {
        Checks.checkNotNullParameter("context", context);
        Checks.checkNotNullParameter("manager", manager);
        // The tap intent is built before the job starts and is passed into WidgetUpdateJob
        // together with the manager.
        PendingIntent pendingIntent = createWidgetIntent(context, widgetId);

        Checks.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                null,
                new WidgetUpdateJob(context, widgetId, this, manager, pendingIntent, null),
                3
        );
    }
}
