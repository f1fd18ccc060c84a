/*
 * Abstract configuration screen for a home-screen widget; subclasses supply getWidgetType.
 * onCreate reads the widget id from the launching intent and records the update time in the
 * background. It then wires three LiveData observers: one toggles the action buttons, one feeds
 * rates into the list, and one serves the amount dialog. It also builds that dialog and connects
 * the buttons and the back callback. List item actions start background refresh jobs or open the
 * currency picker. The picker runs through widgetLauncher, whose result goes to the ResultCallback
 * registered in the constructor.
 */
package app.widget.config;

import androidx.viewbinding.ViewBindings;
import app.calc.IndexedCallback;

import kotlin.Lazy;

import app.activitycallbacks.ActivityExtrasProvider;
import app.activitycallbacks.ActivityViewModelProvider;
import app.activitycallbacks.ClickListeners;
import app.activitycallbacks.InterstitialActivity;

import app.currency.sync.CurrencyListViewModel;
import app.currency.sync.RefreshWidgetCurrency;
import app.currency.sync.RefreshWidgetRate;
import app.currency.sync.SaveLastUpdateTime;

import callbacks.ResultCallback;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.Transformations;

import app.converter.flow.SwitchFactory;


import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.CallbackLambda;
import androidx.lifecycle.FunctionObserver;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.CurrencyEntity;

import app.currency2.CurrencyListAdapter;

import app.util2.AppUtils;

import app.rates2.RateMapperLambda;

import kotlin.jvm.internal.Reflection;


import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.Dispatchers;
import views.EditTextBinding;

import androidx.activity.result.contract.ActivityResultContracts;


import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.activity.OnBackPressedDispatcher;

import databinding.CurrencyListBinding;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.currencies.WidgetCurrenciesActivity;

import checks.Checks;

public abstract class WidgetCurrencyConfigActivity extends InterstitialActivity implements IndexedCallback {
    /**
     * Same value as AppWidgetManager.INVALID_APPWIDGET_ID. appWidgetId keeps it until onCreate
     * reads the intent, or for good if the intent has no such extra.
     */
    public static final int DEFAULT_ID = 0;
    public int appWidgetId = DEFAULT_ID;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started.
     */
    public final ActivityResultLauncher widgetLauncher;
    /**
     * The layout binding is created on the first getBinding call, which onCreate makes when
     * setting the content view.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new SwitchFactory(16, this));
    /**
     * The view model is created on the first getViewModel call from the given provider objects and
     * is then reused.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CurrencyListViewModel.class), new ActivityViewModelProvider(this, 13), new ActivityViewModelProvider(this, 12), new ActivityExtrasProvider(this, 6));

    public WidgetCurrencyConfigActivity() {
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        ResultCallback resultCallback = new ResultCallback(20, this);
        this.widgetLauncher = registerForActivityResult(resultContract, resultCallback);
    }

    public abstract int getWidgetType();
  
    @Override
    public final void onItemEvent(int actionId, Object item) {
        CurrencyEntity currencyEntity = (CurrencyEntity) item;
        Checks.checkNotNullParameter("item", currencyEntity);
        String symbol = currencyEntity.symbol;
        if (actionId != R.id.action_calculateInput) {
            if (actionId != R.id.action_reloadFavorite) {
                this.openWidgetCurrencies();
            } else {
                CurrencyListViewModel currencyListViewModel = getViewModel();
                int widgetId = this.appWidgetId;
                int widgetType = getWidgetType();
                Checks.checkNotNullParameter("symbol", symbol);
                Checks.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getIO(), new RefreshWidgetCurrency(currencyListViewModel, widgetId, symbol, widgetType), 2);
            }
        } else {
            CurrencyListViewModel currencyListViewModel = getViewModel();
            int widgetId = this.appWidgetId;
            int widgetType = getWidgetType();
            Checks.checkNotNullParameter("symbol", symbol);
	    Checks.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getIO(), new RefreshWidgetRate(currencyListViewModel, widgetId, symbol, widgetType), 2);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().root);
        this.setSupportActionBar(this.getBinding().toolbar);
        this.setTitle(this.getString(R.string.widget_configuration));
        Intent intent = this.getIntent();
        Checks.checkNotNullExpressionValue("getIntent(...)", intent);
        // Must come before the calls below, which each capture appWidgetId when they are built.
        this.appWidgetId = intent.getIntExtra("appWidgetId", DEFAULT_ID);
        CurrencyListViewModel currencyListViewModel = this.getViewModel();
        int widgetId = this.appWidgetId;
        int widgetType = this.getWidgetType();
        // The last-update time is saved as soon as the screen opens, in the view model's scope on
        // the IO dispatcher.
        Checks.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getIO(), new SaveLastUpdateTime(currencyListViewModel, widgetId, widgetType), 2);
        LiveData liveData = this.getViewModel().currenciesLiveData;
        WidgetCallback widgetCallback = new WidgetCallback(this, 1);
        // WidgetCallback action 1 receives each value of currenciesLiveData as a Long and toggles
        // buttonsLayout.
        liveData.observe(this, new FunctionObserver(7, widgetCallback));
        CurrencyListAdapter currencyListAdapter = new CurrencyListAdapter(this, 1);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Checks.checkNotNullExpressionValue("recyclerView", recyclerView);
        AppUtils.setupRecyclerView(recyclerView, currencyListAdapter, false);
        CurrencyListViewModel rateViewModel = this.getViewModel();
        int rateWidgetId = this.appWidgetId;
        RateMapperLambda rateMapperLambda = new RateMapperLambda(rateViewModel, rateWidgetId, 2);
        // switchMap swaps to the LiveData returned by RateMapperLambda each time
        // currenciesLiveData emits. The widget id passed in is the one read from the intent above.
        // Results reach the adapter through a CallbackLambda that holds it.
        LiveData ratesData = Transformations.switchMap(rateViewModel.currenciesLiveData, rateMapperLambda);
        CallbackLambda multiCaseLambda = new CallbackLambda(this, 15, currencyListAdapter);
        ratesData.observe(this, new FunctionObserver(7, multiCaseLambda));
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_widget_amount, null, false);
        // findChildViewById returns null if the inflated layout lacks editText, which leads to the
        // exception after this block.
        AppCompatEditText view = (AppCompatEditText) ViewBindings.findChildViewById(dialogView, R.id.editText);
        if (view != null) {
            EditTextBinding editTextBinding = new EditTextBinding((LinearLayout) dialogView, view);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(R.string.widget_amount);
            dialogBuilder.setView(editTextBinding.root);
            // The save button's listener parses the entered amount and saves it to the widget.
            AmountConfirmListener amountConfirmListener = new AmountConfirmListener(this, editTextBinding);
            dialogBuilder.setPositiveButton(R.string.save, amountConfirmListener);
            dialogBuilder.setNegativeButton(17039360, null);
            Dialog dialog = dialogBuilder.create();
            dialog.setOnShowListener(new EditTextShowListener(editTextBinding));
            LiveData widgetData = this.getViewModel().widgetLiveData;
            CallbackLambda widgetDataCallback = new CallbackLambda(editTextBinding, 16, this);
            // widgetLiveData values go to a CallbackLambda holding the dialog's binding and this
            // activity.
            widgetData.observe(this, new FunctionObserver(7, widgetDataCallback));
            this.getBinding().amountButton.setOnClickListener(new ClickListeners(5, dialog));
            // Actions 0 to 3 select WidgetClickListener's settings, currencies, save and back
            // cases.
            this.getBinding().settingsButton.setOnClickListener(new WidgetClickListener(this, 0));
            this.getBinding().currenciesButton.setOnClickListener(new WidgetClickListener(this, 1));
            this.getBinding().saveButton.setOnClickListener(new WidgetClickListener(this, 2));
            this.getBinding().backButton.setOnClickListener(new WidgetClickListener(this, 3));
            OnBackPressedDispatcher backDispatcher = this.getOnBackPressedDispatcher();
            Checks.checkNotNullExpressionValue("<get-onBackPressedDispatcher>(...)", backDispatcher);
	    WidgetCallback backCallback = new WidgetCallback(this, 0);
            // Enabled from the start and tied to this activity's lifecycle. A back press cancels
            // configuration through WidgetCallback action 0.
            OnBackPressedDispatcherKt.addCallback(backDispatcher, this, true, backCallback);
            return;
        }
        String resourceName = dialogView.getResources().getResourceName(R.id.editText);
        // Fails onCreate with the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final CurrencyListBinding getBinding() {
        return (CurrencyListBinding)this.binding.getValue();
    }

    public final CurrencyListViewModel getViewModel() {
        return (CurrencyListViewModel)this.viewModel.getValue();
    }

    public final void openWidgetCurrencies() {
        // The picker receives the widget id and type as extras, and its result is handled by the
        // callback registered with widgetLauncher.
        Intent intent = new Intent(this, WidgetCurrenciesActivity.class);
        intent = intent.putExtra("appWidgetId", this.appWidgetId);
        Intent pickerIntent = intent.putExtra("type", this.getWidgetType());
        this.widgetLauncher.launch(pickerIntent);
    }

    /**
     * This screen opens no bottom sheet of its own, so there is none to hide when the widget's
     * row id is not above zero.
     */
    public final BottomSheetDialog getSheetDialog() {
        return null;
    }
}
