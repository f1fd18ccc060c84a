/*
 * Supplies the rows of a collection widget, one per currency saved for a widget id. onCreate opens
 * the database. onDataSetChanged reloads the currencies, queries rates from the base to the others
 * and rebuilds items in comparator order. getCount, getViewAt and getItemId read items, while
 * widgetType and baseAmount pick the row style and amount.
 */
package app.widget;

import app.cache.CurrencyEntity;
import app.cache.RateEntity;
import app.cache.WidgetCurrencyEntity;
import app.cache.WidgetEntity;
import app.calc.CalcFormatter;
import app.currency.CurrencyWithRate;
import app.currency.Widget;
import app.util2.AppUtils;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import app.sorting.SortComparator;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import sk.zallarix.converter.R;
import sk.zallarix.converter.db.ConverterDatabase;

public final class CurrencyRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final int widgetId;
    /**
     * Set in onCreate; onDataSetChanged reads it, so onCreate must run first.
     */
    public ConverterDatabase db;

    /**
     * Base amount as text, replaced by the stored base value on each reload that finds the widget.
     */
    public String baseAmount = "1";
    /**
     * Row style: 1 draws the rate-change line and label, and any other value draws the value
     * alone.
     */
    public int widgetType = 1;

    public CurrencyRemoteViewsFactory(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    public List<CurrencyWithRate> items = CollectionsKt.emptyList();

    @Override
    public final void onCreate() {
        db = ConverterDatabase.version.getDatabase(context);
    }

    @Override
    public final void onDataSetChanged() {
        Widget widget = db.currencyTranslationDao().loadWidget(widgetId);
        // An unknown widget id leaves items, widgetType and baseAmount unchanged.
        if (widget == null) return;

        WidgetEntity entity = widget.widget;
        widgetType = entity.type;
        baseAmount = String.valueOf(entity.baseValue);

        List<WidgetCurrencyEntity> currencies = widget.currencies;
        WidgetCurrencyEntity baseWidgetCurrency = null;
        for (WidgetCurrencyEntity currency : currencies) {
            if (currency.isBase) {
                baseWidgetCurrency = currency;
                break;
            }
        }
        // With no base currency the old items stay, but widgetType and baseAmount have already
        // been updated by this point.
        if (baseWidgetCurrency == null) return;

        List<WidgetCurrencyEntity> quotedWidgetCurrencies = new ArrayList<>();
        for (WidgetCurrencyEntity currency : currencies) {
            if (!currency.isBase) {
                quotedWidgetCurrencies.add(currency);
            }
        }

        // Collects the symbols to quote against the base; for EUR (base), USD and GBP this yields
        // [USD, GBP].
        List<String> quoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quotedWidgetCurrencies, 10));
        for (WidgetCurrencyEntity currency : quotedWidgetCurrencies) {
            quoteIds.add(currency.symbol);
        }

        List<RateEntity> ratesData = db.favoriteCurrencyDao().queryRatesByBase(baseWidgetCurrency.symbol, quoteIds);

        // Indexes rates by quote symbol, with an initial capacity of at least 16, so each row
        // finds its rate in one lookup.
        int capacity = AppUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(ratesData, 10));
        LinkedHashMap<String, RateEntity> rates = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (RateEntity rate : ratesData) {
            rates.put(rate.quoteSymbol, rate);
        }

        // Rows include the base currency too. Its rate is looked up under its own symbol, which is
        // not in quoteIds.
        Iterable<WidgetCurrencyEntity> widgetCurrencies1 = CollectionsKt.sortedWith(currencies, new SortComparator(17));

        List<CurrencyWithRate> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(widgetCurrencies1, 10));
        for (WidgetCurrencyEntity currency : widgetCurrencies1) {
            RateEntity rate = rates.get(currency.symbol);
            newItems.add(new CurrencyWithRate(new CurrencyEntity(currency.symbol, currency.isBase), rate));
        }
        items = newItems;
    }

    @Override
    public final void onDestroy() {
        items = CollectionsKt.emptyList();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        // Type 1 rows show the converted value, a rate-change line and a label with the rate into
        // the quote currency.
        if (widgetType == 1) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_currency_item);
            CurrencyEntity currency = items.get(position).currency;
            RateEntity rate = items.get(position).getRate();
            List<String> list = CalcFormatter.additiveOperators;

            // The base row formats baseAmount as is; other rows format baseAmount scaled by the
            // row's rate, and the label uses 1 for the base.
            String displayValue = currency.isBase ? CalcFormatter.formatNumber(baseAmount, false) : CalcFormatter.formatNumber(CalcFormatter.scaleValue(baseAmount, rate.rate), false);
            String rateLabel = currency.isBase ? "1" : CalcFormatter.formatNumber(String.valueOf(rate.rate), false);

            rv.setTextViewText(R.id.item_value, displayValue);

            String changeFiltered = rate.formatChange();
            rv.setTextViewText(R.id.item_change, changeFiltered);
            int compCol = rate.rate >= rate.previousRate ? R.color.new_green : R.color.new_red;
            int color = ContextCompat.getColor(context, compCol);
            rv.setTextColor(R.id.item_change, color);

            // The change line shows only on non-base rows whose rate differs from previousRate.
            // Equal rates count as green, so 1.10 against 1.10 would be green but hidden.
            boolean showDetails = !currency.isBase && (rate.rate != rate.previousRate);
            rv.setViewVisibility(R.id.item_change, showDetails ? View.VISIBLE : View.GONE);

            rv.setImageViewResource(R.id.item_flag, currency.getSymbolCode());

            String label = context.getString(R.string.value_converted_to_currency, rateLabel, rate.quoteSymbol);
            rv.setTextViewText(R.id.item_label, label);

            // An empty fill-in intent is merged with the pending intent template set on the list,
            // so every row opens the same target.
            rv.setOnClickFillInIntent(R.id.widget_base_row, new Intent());
            return rv;
        }
        // Other types show only flag and value; the base row uses colour body_text_1 and the
        // others body_text_3, with change and label hidden.
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_currency_item);
        CurrencyEntity currency = items.get(position).currency;
        RateEntity rate = items.get(position).getRate();

        List<String> list = CalcFormatter.additiveOperators;
        String displayValue = currency.isBase ? CalcFormatter.formatNumber(baseAmount, false) : CalcFormatter.formatNumber(CalcFormatter.scaleValue(baseAmount, rate.rate), false);
        int colorRes = currency.isBase ? R.color.body_text_1 : R.color.body_text_3;

        rv.setTextViewText(R.id.item_value, displayValue);
        rv.setTextColor(R.id.item_value, ContextCompat.getColor(context, colorRes));
        rv.setViewVisibility(R.id.item_change, View.GONE);
        rv.setViewVisibility(R.id.item_label, View.GONE);

        rv.setImageViewResource(R.id.item_flag, currency.getSymbolCode());
        rv.setOnClickFillInIntent(R.id.widget_base_row, new Intent());

        return rv;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final long getItemId(int position) {
        // Row ids come from the rate id, which is why hasStableIds returns true.
        return items.get(position).getRate().id;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
