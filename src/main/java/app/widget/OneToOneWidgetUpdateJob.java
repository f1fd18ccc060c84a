/*
 * Background job that redraws one one-to-one widget from the database. It loads the widget and
 * shows the premium prompt unless ads are removed. Otherwise it finds the base currency and the
 * first other currency, reads their rate, and fills the layout with amounts, flags, timestamp and
 * click targets. invoke builds a fresh copy bound to the given continuation and runs it, so the
 * captured fields are shared but each run has its own continuation.
 */
package app.widget;

import app.cache.RateEntity;
import app.cache.WidgetCurrencyEntity;
import app.calc.CalcFormatter;
import kotlin.coroutines.Continuation;
import app.currency.Widget;
import app.util2.AppUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import coroutines.LambdaContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import checks.Checks;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.util.List;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;
import sk.zallarix.converter.db.ConverterDatabase;
import sk.zallarix.converter.widget.CurrencyWidgetOneToOne;

public final class OneToOneWidgetUpdateJob extends LambdaContinuation implements Function2<Object, Object, Object> {
    public final Context context;
    public final int widgetId;
    public final CurrencyWidgetOneToOne widgetProvider;
    public final AppWidgetManager appWidgetManager;
    public final PendingIntent pendingIntent;

    /**
     * Holds the values captured when the job is launched; pendingIntent is the tap target for both
     * rows and the empty state.
     */
    public OneToOneWidgetUpdateJob(Context context, int widgetId, CurrencyWidgetOneToOne widget, AppWidgetManager appWidgetManager, PendingIntent pendingIntent, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.widgetId = widgetId;
        this.widgetProvider = widget;
        this.appWidgetManager = appWidgetManager;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((OneToOneWidgetUpdateJob) create((CoroutineScope) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object a, Continuation continuation) {
        return new OneToOneWidgetUpdateJob(context, widgetId, widgetProvider, appWidgetManager, pendingIntent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failed result is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(o);
        RemoteViews rv;
        // The DAO calls below return their results directly, so the database is read on whichever
        // thread runs this job.
        ConverterDatabase db = ConverterDatabase.version.getDatabase(context);

        Widget widget = db.currencyTranslationDao().loadWidget(widgetId);
        AndroidApp app = AndroidApp.instance;

        // Pozrieme sa, ci appka uz nemá vypnute reklamy
        boolean adsRemoved = AndroidApp.getApp().adsRemoved;
        // Without ads removed, the content and empty views are hidden and the premium view opens
        // the target from createPremiumIntent.
        if (!adsRemoved) {
            PendingIntent intent = widgetProvider.createPremiumIntent(context);

            rv = new RemoteViews(context.getPackageName(), R.layout.widget_one_to_one);

            rv.setViewVisibility(R.id.widget_content, View.GONE);
            rv.setViewVisibility(R.id.widget_empty_state, View.GONE);
            rv.setViewVisibility(R.id.widget_state_premium, View.VISIBLE);
            rv.setOnClickPendingIntent(R.id.widget_state_premium, intent);
        } else {
            // A widget with fewer than two currencies, or no widget at all, falls through to the
            // empty state.
            if (widget != null && widget.currencies.size() >= 2) {
                List<WidgetCurrencyEntity> currencies = widget.currencies;
                WidgetCurrencyEntity baseWidgetCurrency = null;
                for (WidgetCurrencyEntity currency : currencies) {
                    if (currency.isBase) {
                        baseWidgetCurrency = currency;
                        break;
                    }
                }
                // The early returns here and below skip updateAppWidget, so the widget keeps
                // whatever it showed before.
                if (baseWidgetCurrency == null) {
                    return Unit.INSTANCE;
                }

                WidgetCurrencyEntity quotedCurrency = null;
                for (WidgetCurrencyEntity currency : currencies) {
                    if (!currency.isBase) {
                        quotedCurrency = currency;
                        break;
                    }
                }

                String quoteId = quotedCurrency != null ? quotedCurrency.symbol : null;
                if (quoteId == null) return Unit.INSTANCE;

                // Only the first rate row for this base-quote pair is used, and an empty result
                // also leaves the widget untouched.
                RateEntity rate = CollectionsKt.firstOrNull(db.favoriteCurrencyDao().queryRatesByBase(baseWidgetCurrency.symbol, CollectionsKt.listOf(quoteId)));
                if (rate == null) {
                    return Unit.INSTANCE;
                }

                // For base EUR, quote USD and rate 1.08, baseLabel is the stored value followed by
                // " EUR". rateLabel reads "1 EUR = " plus 1.08 formatted by CalcFormatter plus "
                // USD". The target text is the scaled value followed by the rate's quote symbol.
                String baseLabel = widget.widget.baseValue + " " + baseWidgetCurrency.symbol;
                List<String> list = CalcFormatter.additiveOperators;
                String rateLabel = "1 " + baseWidgetCurrency.symbol + " = " + CalcFormatter.formatNumber(String.valueOf(rate.rate), false) + " " + quoteId;
                String quoateLabel = CalcFormatter.formatNumber(CalcFormatter.scaleValue(String.valueOf(widget.widget.baseValue), rate.rate), false);

                // Refresh and swap are both broadcasts that use widgetId as the request code.
                // Their different actions keep them separate PendingIntents.
                PendingIntent refreshIntent = widgetProvider.createRefreshIntent(context, widgetId);

                Intent swapIntent = new Intent(context, CurrencyWidgetOneToOne.class)
                        .setAction("sk.zallarix.converter.ACTION_SWAP")
                        .putExtra("appWidgetId", widgetId);
                Checks.checkNotNullExpressionValue("putExtra(...)", swapIntent);

                PendingIntent swapIntent2 = PendingIntent.getBroadcast(context, widgetId, swapIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                rv = new RemoteViews(context.getPackageName(), R.layout.widget_one_to_one);

                rv.setOnClickPendingIntent(R.id.widget_refresh_btn, refreshIntent);
                rv.setOnClickPendingIntent(R.id.widget_swap_btn, swapIntent2);
                // Tapping either row opens the activity intent passed in by the caller.
                rv.setOnClickPendingIntent(R.id.widget_from_row, pendingIntent);
                rv.setOnClickPendingIntent(R.id.widget_to_row, pendingIntent);

                rv.setTextViewText(R.id.widget_info, rateLabel);
                rv.setTextViewText(R.id.widget_from_text, baseLabel);

                String quotedCurrencySymbol = rate.quoteSymbol;
                rv.setTextViewText(R.id.widget_to_text, quoateLabel + " " + quotedCurrencySymbol);

                int baseFlagResource = AppUtils.getFlagResource(baseWidgetCurrency.symbol);
                rv.setImageViewResource(R.id.widget_base_flag, baseFlagResource);

                int quoteFlagResource = AppUtils.getFlagResource(rate.quoteSymbol);
                rv.setImageViewResource(R.id.widget_quoted_flag, quoteFlagResource);

                // Every state view is set explicitly, because this full update replaces any
                // loading or premium state shown earlier.
                rv.setViewVisibility(R.id.widget_empty_state, View.GONE);
                rv.setViewVisibility(R.id.widget_state_premium, View.GONE);
                rv.setViewVisibility(R.id.widget_content, View.VISIBLE);
                rv.setViewVisibility(R.id.widget_swap_btn, View.VISIBLE);
                rv.setViewVisibility(R.id.widget_state_main, View.VISIBLE);
                rv.setViewVisibility(R.id.widget_placeholder, View.GONE);
                rv.setViewVisibility(R.id.widget_state_loading, View.GONE);

                long lastUpdate = widget.widget.lastUpdate;
                // A value of 0 or less writes no timestamp and hides the refresh button. Style 3
                // is DateFormat.SHORT for both date and time.
                if (lastUpdate > 0) {
                    String timestamp;

                    timestamp = DateFormat.getDateTimeInstance(3, 3).format(lastUpdate);

                    rv.setTextViewText(R.id.widget_update_time, timestamp);
                    rv.setViewVisibility(R.id.widget_refresh_btn, View.VISIBLE);
                } else {
                    rv.setViewVisibility(R.id.widget_refresh_btn, View.GONE);
                }
            } else {
                // In the empty state, tapping opens the same activity intent as the rows.
                PendingIntent intent = pendingIntent;
                rv = new RemoteViews(context.getPackageName(), R.layout.widget_one_to_one);

                rv.setViewVisibility(R.id.widget_content, View.GONE);
                rv.setViewVisibility(R.id.widget_empty_state, View.VISIBLE);
                rv.setViewVisibility(R.id.widget_state_premium, View.GONE);
                rv.setOnClickPendingIntent(R.id.widget_empty_state, intent);
            }
        }
        // The premium, content and empty paths all reach this call, which replaces the whole
        // layout.
        this.appWidgetManager.updateAppWidget(this.widgetId, rv);
        return Unit.INSTANCE;
    }
}
