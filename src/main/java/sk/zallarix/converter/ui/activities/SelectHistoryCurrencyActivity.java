/*
 * Lets the user pick a currency for the saved history pair. The list comes from the search view
 * model, filtered to leave out the codes passed in "exclude_currencies", and a tap stores the
 * picked symbol as either the base or the quote of the loaded CurrencyHistory. The
 * "changing_currency" extra, read in onCreate, decides which side onItemEvent updates. The updated
 * history is written to preferences as JSON before the activity closes through the interstitial
 * helper.
 */
package sk.zallarix.converter.ui.activities;

import models.CurrencyItem;

import androidx.appcompat.app.ActionBar;

import common.ItemClickListener;
import app.calc.PreferenceStore;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;

import app.activitycallbacks.InterstitialActivity;
import app.activitycallbacks.SearchBaseActivity;

import viewmodels.SearchMapper;
import app.currency.sync.ConverterViewModel;

import androidx.lifecycle.Transformations;

import app.util2.AppUtils;

import functions.AdapterObserver;
import app.converter.flow.SwitchFactory;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.FunctionObserver;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ServiceFactory;

import com.google.gson.Gson;

import checks.Checks;

import databinding.SelectCurrencyBinding;

import app.currency.Filter;
import app.currency.CurrencyHistory;

import lists.CurrencyAdapter;

public final class SelectHistoryCurrencyActivity extends SearchBaseActivity implements ItemClickListener {

    public final Lazy bindingHolder;

    /**
     * 0 selects the base symbol and any other value selects the quote; onCreate replaces the
     * constructor's -1, and a missing extra gives 0.
     */
    public int changingCurrency;

    public SelectHistoryCurrencyActivity() {
        final SwitchFactory bindingFactory = new SwitchFactory(13, this);
        this.bindingHolder = kotlin.LazyKt.lazy(bindingFactory);
        this.changingCurrency = -1;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(((SelectCurrencyBinding) this.bindingHolder.getValue()).root);
        this.setSupportActionBar(((SelectCurrencyBinding) this.bindingHolder.getValue()).toolbar);
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The top layout of the shared select-currency layout is hidden on this screen.
        final LinearLayout topLayout = ((SelectCurrencyBinding) this.bindingHolder.getValue()).topLayout;
        Checks.checkNotNullExpressionValue("topLayout", topLayout);
        AppUtils.hideView(topLayout);
        this.changingCurrency = this.getIntent().getIntExtra("changing_currency", 0);
        String[] stringArrayExtra;
        // When the extra is absent there are no exclusions, so the filter gets an empty list.
        if ((stringArrayExtra = this.getIntent().getStringArrayExtra("exclude_currencies")) == null) {
            stringArrayExtra = new String[0];
        }
        // The filter is set before switchMap is built; once the observer below becomes active,
        // switchMap reads this current value, and each later filter change swaps the source that
        // feeds the adapter.
        this.getSearchViewModel().filterLiveData.setValue(new Filter(ArraysKt.asList(stringArrayExtra), 1));
        final CurrencyAdapter adapter = new CurrencyAdapter(this, 0);
        final RecyclerView recyclerView = ((SelectCurrencyBinding) this.bindingHolder.getValue()).recyclerView;
        Checks.checkNotNullExpressionValue("recyclerView", recyclerView);
        AppUtils.setupRecyclerView(recyclerView, adapter, false);
        final RecyclerView recyclerView2 = ((SelectCurrencyBinding) this.bindingHolder.getValue()).recyclerView;
        Checks.checkNotNullExpressionValue("recyclerView", recyclerView2);
        AppUtils.attachInputMethodListener(recyclerView2);
        final ConverterViewModel searchViewModel = this.getSearchViewModel();
        final LiveData results = Transformations.switchMap(searchViewModel.filterLiveData, new SearchMapper(searchViewModel, 0));
        results.observe(this, new FunctionObserver(5, new AdapterObserver(14, adapter)));
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        final CurrencyItem currency = (CurrencyItem) item;
        Checks.checkNotNullParameter("item", currency);
        // Loads the stored history and changes only one side; the other symbol keeps the value it
        // was loaded with.
        final CurrencyHistory loadCurrencyHistory = ServiceFactory.loadCurrencyHistory();
        final int changingCurrency = this.changingCurrency;
        final String symbol = currency.symbol;
        if (changingCurrency == 0) {
            loadCurrencyHistory.setBaseSymbol(symbol);
        }
        else {
            loadCurrencyHistory.setQuoteSymbol(symbol);
        }
        final SharedPreferences prefs = PreferenceStore.prefs;
        final String json = new Gson().toJson(loadCurrencyHistory);
        Checks.checkNotNullExpressionValue("toJson(...)", json);
        // The JSON is written under "currency_history_1" before the finish call below.
        PreferenceStore.writeString("currency_history_1", json);
        InterstitialActivity.showInterstitialAndFinish(this, -1, 2);
    }
}
