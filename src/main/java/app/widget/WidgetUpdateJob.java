/*
 * Background job that rebuilds a list-style widget. It reads the widget from the database and
 * chooses one of three states on widget_container. The premium prompt shows when ads are not
 * removed. An empty state shows when the widget is missing or has no currencies. Otherwise the
 * list is bound to CurrencyWidgetService. It pushes the layout, then marks the list data as
 * changed so the rows reload.
 */
package app.widget;

import kotlin.coroutines.Continuation;
import app.currency.Widget;
import app.rates.WidgetCurrencyRepository;

import coroutines.LambdaContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import java.text.DateFormat;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;
import sk.zallarix.converter.db.ConverterDatabase;
import sk.zallarix.converter.widget.CurrencyWidgetService;

public final class WidgetUpdateJob extends LambdaContinuation implements Function2<Object, Object, Object> {

    public final Context context;
    public final int widgetId;
    public final CurrencyWidgetProvider widgetProvider;
    public final AppWidgetManager appWidgetManager;
    public final PendingIntent pendingIntent;

    /**
     * Stores what the job needs; pendingIntent serves the settings button, row taps and the empty
     * state.
     */
    public WidgetUpdateJob(Context context, int widgetId, CurrencyWidgetProvider provider, AppWidgetManager appWidgetManager, PendingIntent pendingIntent, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.widgetId = widgetId;
        this.widgetProvider = provider;
        this.appWidgetManager = appWidgetManager;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The value from invokeSuspend is discarded, and invoke always returns Unit.
        WidgetUpdateJob job = (WidgetUpdateJob) create((CoroutineScope) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object a, Continuation continuation) {
        return new WidgetUpdateJob(context, widgetId, widgetProvider, appWidgetManager, pendingIntent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        // The DAO returns the widget directly, so the read happens on the thread running the job;
        // CurrencyWidgetProvider.scheduleUpdate starts it on the IO dispatcher.
        WidgetCurrencyRepository dao = ConverterDatabase.version.getDatabase(this.context).currencyTranslationDao();
        int id = this.widgetId;
        Widget widget = dao.loadWidget(id);
        AndroidApp app = AndroidApp.instance;

        // Pozrieme sa, ci appka uz nemá vypnute reklamy
        RemoteViews rv;
        boolean adsRemoved = AndroidApp.getApp().adsRemoved;
        CurrencyWidgetProvider provider = this.widgetProvider;
        // Without ads removed the list is not bound; only the premium view shows, and it opens the
        // target from createPremiumIntent.
        if (!adsRemoved) {
            PendingIntent intent = provider.createPremiumIntent(this.context);

            rv = new RemoteViews(this.context.getPackageName(), R.layout.widget_container);
            rv.setViewVisibility(R.id.widget_content, View.GONE);
            rv.setViewVisibility(R.id.widget_empty_state, View.GONE);
            rv.setViewVisibility(R.id.widget_state_premium, View.VISIBLE);
            rv.setOnClickPendingIntent(R.id.widget_state_premium, intent);
        } else {
            PendingIntent intent = this.pendingIntent;

            if (widget != null) {
                Widget data = widget;
                if (!data.currencies.isEmpty()) {
                    // The refresh broadcast goes to the receiver class that createRefreshIntent
                    // picks by widget type.
                    PendingIntent refreshIntent = provider.createRefreshIntent(this.context, id);
                    Intent serviceIntent = new Intent(this.context, CurrencyWidgetService.class);
                    serviceIntent.putExtra("appWidgetId", id);
                    // The whole intent, extras included, is turned into its data URI. This makes
                    // intents for different widget ids unequal, so the host binds a separate
                    // adapter per widget instead of sharing one.
                    serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

                    rv = new RemoteViews(this.context.getPackageName(), R.layout.widget_container);
                    rv.setOnClickPendingIntent(R.id.widget_refresh_btn, refreshIntent);

                    // Type 2 widgets hide the settings button; other types open the activity
                    // intent from it.
                    if (provider.getWidgetType() == 2) {
                        rv.setViewVisibility(R.id.widget_settings_btn, View.GONE);
                    } else {
                        rv.setOnClickPendingIntent(R.id.widget_settings_btn, intent);
                    }

                    // The template pairs with the empty fill-in intent each row sets in
                    // CurrencyRemoteViewsFactory, so tapping any row fires this intent.
                    rv.setPendingIntentTemplate(R.id.widget_list, intent);
                    rv.setRemoteAdapter(R.id.widget_list, serviceIntent);
                    rv.setViewVisibility(R.id.widget_content, View.VISIBLE);
                    rv.setViewVisibility(R.id.widget_empty_state, View.GONE);
                    rv.setViewVisibility(R.id.widget_state_premium, View.GONE);
                    rv.setViewVisibility(R.id.widget_state_main, View.VISIBLE);
                    rv.setViewVisibility(R.id.widget_state_loading, View.GONE);

                    // A lastUpdate of 0 or below hides the refresh button and writes no timestamp.
                    // Otherwise the time is formatted in DateFormat.SHORT style.
                    if (data.widget.lastUpdate > 0) {
                        String timestamp;

                        timestamp = DateFormat.getDateTimeInstance(3, 3).format(data.widget.lastUpdate);

                        rv.setTextViewText(R.id.widget_update_time, timestamp);
                        rv.setViewVisibility(R.id.widget_refresh_btn, View.VISIBLE);
                    } else {
                        rv.setViewVisibility(R.id.widget_refresh_btn, View.GONE);
                    }
                } else {
                    // Same empty state as for a missing widget: content is hidden and a tap opens
                    // the activity intent.
                    rv = new RemoteViews(this.context.getPackageName(), R.layout.widget_container);
                    rv.setViewVisibility(R.id.widget_content, View.GONE);
                    rv.setViewVisibility(R.id.widget_state_premium, View.GONE);
                    rv.setViewVisibility(R.id.widget_empty_state, View.VISIBLE);
                    rv.setOnClickPendingIntent(R.id.widget_empty_state, intent);
                }
            } else {
                rv = new RemoteViews(this.context.getPackageName(), R.layout.widget_container);
                rv.setViewVisibility(R.id.widget_content, View.GONE);
                rv.setViewVisibility(R.id.widget_state_premium, View.GONE);
                rv.setViewVisibility(R.id.widget_empty_state, View.VISIBLE);
                rv.setOnClickPendingIntent(R.id.widget_empty_state, intent);
            }
        }
        // Runs on every path, the premium one included; the following data-changed call asks the
        // host to reload the list's rows.
        this.appWidgetManager.updateAppWidget(this.widgetId, rv);
        this.appWidgetManager.notifyAppWidgetViewDataChanged(this.widgetId, R.id.widget_list);
        return Unit.INSTANCE;
    }
}
