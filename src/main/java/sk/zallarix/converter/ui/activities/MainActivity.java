/*
 * Runs the converter screen: a calculator expression, kept as a LinkedList of string tokens in
 * expressionLiveData, is converted into one result row per currency. onCreate wires the view
 * model's loading, error, currency-list and paste LiveData and the app's settings to observers. It
 * also binds the keypad buttons and decides at launch whether to post a delayed task, count the
 * launch toward a review prompt, and ask for notification permission or load a consent form.
 * renderRows rebuilds the rows and records each one in resultsByItem, which getConversionPair
 * later reads to choose a base currency and a second currency. The two result launchers are
 * registered in the constructor, which is before onCreate.
 */
package sk.zallarix.converter.ui.activities;

import androidx.core.app.NotificationManagerCompat;

import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

import app.currency.CurrencyWithRate;
import app.currency.SettingsHelper;

import app.cache.CurrencyEntity;
import app.cache.RateEntity;

import app.activitycallbacks.ActivityExtrasProvider;
import app.activitycallbacks.ActivityViewModelProvider;
import app.activitycallbacks.BillingResetListener;
import app.activitycallbacks.CalculatorButtonListener;
import app.activitycallbacks.ClickHandler;
import app.activitycallbacks.CurrencyListHandler;
import app.activitycallbacks.CurrencyLongClickListener;
import app.activitycallbacks.EdgeToEdgeActivity;
import app.activitycallbacks.LoadingErrorHandler;
import app.activitycallbacks.MainActivityResultHandler;
import app.activitycallbacks.MainActivityRunnable;

import app.currency.sync.ConverterViewModel;
import app.currency.sync.ErrorDisplayTask;
import app.currency.sync.FavoriteSaveHandler;
import app.currency.sync.LoadStatusTask;

import app.calc.CalcFormatter;
import app.calc.PreferenceStore;

import app.rates.CustomTabsLauncher;

import app.settings.ServiceFactory;


import app.util2.AppUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.CallbackLambda;
import androidx.lifecycle.FunctionObserver;

import kotlinx.coroutines.Dispatchers;
import sk.zallarix.converter.R;
import tasks.ConsentTask;

import kotlin.jvm.JvmClassMappingKt;

import consent.ConsentComponents;
import consent.ConsentRequester;
import consent.ConsentInfo;
import androidx.lifecycle.Transformations;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import tasks.ReviewTask;
import tasks.TaskSource;

import purchase.PurchaseResult;
import purchase.PurchaseResultImpl;
import purchase.PurchaseResultReceiver;

import consent.ConsentParams;

import loaders.ConsentLoader;

import listeners.OnConsentError;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;


import databinding.MainBinding;
import databinding.ResultRow;

import androidx.activity.result.ActivityResultLauncher;


import androidx.activity.result.contract.ActivityResultContracts;

import checks.Checks;

import app.converter.flow.SwitchFactory;

import app.sorting.SortComparator;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.models.Settings;

public final class MainActivity extends EdgeToEdgeActivity {
    /**
     * Read in onCreate for its settingsData LiveData; loadConsentForm fetches the app again
     * through AndroidApp.getApp() to read adsRemoved.
     */
    public final AndroidApp appStore = AndroidApp.getApp();
    /**
     * Resolved on the first getBinding call; in onCreate that call comes before setContentView, so
     * the layout is inflated there.
     */
    public final Lazy bindingLazy;
    /**
     * The view model is created on the first getViewModel call and is then reused for the rest of
     * the activity's life.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Holds a LinkedList of String tokens (numbers and operator symbols); it starts with no value,
     * so every reader falls back to an empty list when getValue is null.
     */
    public final MutableLiveData expressionLiveData;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher resultLauncher;
    public CurrencyWithRate currentItem;
    /**
     * Maps each rendered currency to its row, in the order of the list last given to renderRows;
     * it is cleared and refilled on each render.
     */
    public final LinkedHashMap<CurrencyWithRate, ResultRow> resultsByItem;
    /**
     * Loaded once at construction; its flags choose the rate-change display and
     * partial-calculation visibility, and its number format supplies the decimal button's label.
     */
    public Settings settings;
    public static final int zeroIndex = 0;


    public MainActivity() {
        super();
        this.bindingLazy = kotlin.LazyKt.lazy(new SwitchFactory(11, this));
        ActivityViewModelProvider scopeOwner = new ActivityViewModelProvider(this, 2);
        // Uses androidx's argument order: the class, then the store producer (provider 3), then
        // the factory producer (provider 2), then the extras producer.
        this.viewModelLazy = new ViewModelLazy(
            JvmClassMappingKt.getKotlinClass(ConverterViewModel.class),
            new ActivityViewModelProvider(this, 3),
            scopeOwner,
            new ActivityExtrasProvider(this, 1));
        this.expressionLiveData = new MutableLiveData();
        this.resultsByItem = new LinkedHashMap<>();
        this.settings = SettingsHelper.loadSettings();
        ActivityResultContracts.StartActivityForResult intentSenderContract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must run before the activity is started, so both launchers are
        // created here. Both share MainActivityResultHandler and differ only in the int passed to
        // it, 0 or 1.
        this.resultLauncher = registerForActivityResult(intentSenderContract, new MainActivityResultHandler(this, zeroIndex));
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        this.permissionLauncher = registerForActivityResult(permissionContract, new MainActivityResultHandler(this, 1));
    }

    /**
     * Rebuilds the whole result list from scratch. The map and the container are emptied first, so
     * no stale row survives. If no currency in the list has isBase set, the method returns with
     * the container left empty.
     */
    public static final void renderRows(MainActivity activity, List<CurrencyWithRate> currencies) {
        LinkedHashMap<CurrencyWithRate, ResultRow> resultsByItem = activity.resultsByItem;
        resultsByItem.clear();
        activity.getBinding().resultsContainer.removeAllViews();
        CurrencyWithRate baseCurrency = null;
        for (CurrencyWithRate candidate : currencies) {
            if (candidate.currency.isBase) {
                baseCurrency = candidate;
                break;
            }
        }
        if (baseCurrency == null) {
            return;
        }
        CurrencyEntity baseEntity = baseCurrency.currency;
        if (baseEntity != null) {
            int i = 0;
            for (CurrencyWithRate item : currencies) {
                RateEntity rate = item.getRate();
                // Inflated with no parent and attachToRoot false; the row's root is added to
                // resultsContainer further down, after its views have been checked.
                View view = activity.getLayoutInflater().inflate(R.layout.item_result, null, false);
                TextView baseSymbolText = (TextView) ViewBindings.findChildViewById(view, R.id.result);
                TextView partialCalculationsText = (TextView) ViewBindings.findChildViewById(view, R.id.partialCalculations);
                ShapeableImageView flagImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.flag);
                LinearLayout symbolLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.textLayout);
                TextView quoteSymbolText = (TextView) ViewBindings.findChildViewById(view, R.id.symbol);
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                TextView calculatedAmountText = (TextView) ViewBindings.findChildViewById(view, R.id.rateText);
                AppCompatImageView baseIndicator = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.baseIndicator);
                TextView quoteChangeText = (TextView) ViewBindings.findChildViewById(view, R.id.rateChange);
                AppCompatImageView indicatorIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.rateIndicator);
                ConstraintLayout valueLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.valueLayout);
                ConstraintLayout currencyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.currencyLayout);
                // the first view of the row layout that is missing is reported
                int missingId = 0;
                if (baseSymbolText == null) {
                    missingId = R.id.result;
                } else if (partialCalculationsText == null) {
                    missingId = R.id.partialCalculations;
                } else if (flagImage == null) {
                    missingId = R.id.flag;
                } else if (symbolLayout == null) {
                    missingId = R.id.textLayout;
                } else if (quoteSymbolText == null) {
                    missingId = R.id.symbol;
                } else if (divider == null) {
                    missingId = R.id.divider;
                } else if (calculatedAmountText == null) {
                    missingId = R.id.rateText;
                } else if (baseIndicator == null) {
                    missingId = R.id.baseIndicator;
                } else if (quoteChangeText == null) {
                    missingId = R.id.rateChange;
                } else if (indicatorIcon == null) {
                    missingId = R.id.rateIndicator;
                } else if (valueLayout == null) {
                    missingId = R.id.valueLayout;
                } else if (currencyLayout == null) {
                    missingId = R.id.currencyLayout;
                }
                // Fails the same way generated view bindings do, with the resource name of the
                // first missing view, so a changed item_result layout surfaces immediately.
                if (missingId != 0) {
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ConstraintLayout root = (ConstraintLayout) view;
                ResultRow row = new ResultRow(root, baseSymbolText, partialCalculationsText, flagImage,
                    quoteSymbolText, divider, calculatedAmountText, baseIndicator, quoteChangeText,
                    indicatorIcon, valueLayout, currencyLayout);
                CurrencyEntity currencyEntity = item.currency;
                double useRate = rate.rate;
                String formattedRate;
                // The base row always reads "1". Other rows format the raw rate; a rate of 0.92,
                // for example, goes to formatNumber as the string "0.92".
                if (currencyEntity.isBase) {
                    formattedRate = "1";
                } else {
                    formattedRate = CalcFormatter.formatNumber(String.valueOf(useRate), false);
                }
                String formattedResult = formattedRate;
                activity.getBinding().resultsContainer.addView(root);
                RequestBuilder builderLoad = Glide.with(root.getContext()).load(currencyEntity.getSymbolCode());
                DrawableTransitionOptions options = new DrawableTransitionOptions();
                // Gives the flag image a 300 ms fade; with cross-fading turned off, the previous
                // drawable is not faded out underneath the new one.
                options.crossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
                builderLoad.transition(options).into(flagImage);
                String quoteSymbol = rate.quoteSymbol;
                boolean isBase = currencyEntity.isBase;
                if (!isBase) {
                    // rate_format receives the base symbol, the formatted rate and the quote
                    // symbol, in that order.
                    calculatedAmountText.setText(activity.getString(R.string.rate_format, baseEntity.symbol, formattedResult, quoteSymbol));
                    double previousRate = rate.previousRate;
                    // A change is shown only when the rate differs from previousRate. The setting
                    // chooses between the change text and an arrow icon. Equal rates never get
                    // this far, so green always means the rate went up.
                    if (useRate != previousRate) {
                        if (activity.settings.getShowRateDifference()) {
                            quoteChangeText.setText(rate.formatChange());
                            quoteChangeText.setTextColor(ContextCompat.getColor(
                                activity,
                                useRate >= previousRate
                                    ? R.color.green
                                    : R.color.red));
                            quoteChangeText.setVisibility(View.VISIBLE);
                        } else {
                            indicatorIcon.setColorFilter(ContextCompat.getColor(
                                activity,
                                useRate >= previousRate
                                    ? R.color.green
                                    : R.color.red));
                            indicatorIcon.setImageResource(useRate >= previousRate
                                ? R.drawable.ic_arrow_up
                                : R.drawable.ic_arrow_down);
                            indicatorIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Partial calculations appear only when the setting is on and the row is the base
                // or a non-crypto currency.
                boolean showPartial = activity.settings.getShowPartialCalculations()
                    && (isBase || !currencyEntity.isCrypto());
                // 0 is View.VISIBLE and 8 is View.GONE.
                partialCalculationsText.setVisibility(showPartial ? 0 : 8);
                baseIndicator.setVisibility(isBase ? 0 : 8);
                quoteSymbolText.setText(currencyEntity.symbol);
                // The amount is drawn in the accent colour when the rate's base symbol equals its
                // quote symbol.
                baseSymbolText.setTextColor(ContextCompat.getColor(
                    activity,
                    Checks.areEqual(rate.baseSymbol, quoteSymbol)
                        ? R.color.accent
                        : R.color.text_primary));
                // Rebuilt rows are filled from the current expression, so a re-render keeps the
                // figures the user had entered.
                LinkedList currentExpression = (LinkedList) activity.expressionLiveData.getValue();
                if (currentExpression == null) {
                    currentExpression = new LinkedList<>();
                }
                CalcFormatter.updateDisplay(row, currentExpression, useRate);
                valueLayout.setOnClickListener(new CalculatorButtonListener(activity, 0));
                currencyLayout.setOnClickListener(new ClickHandler(currencyEntity, 0, activity));
                currencyLayout.setOnLongClickListener(
                    new CurrencyLongClickListener(activity, rate, currencyEntity, item));

                // i counts the rows added so far; only the first row hides its divider.
                divider.setVisibility(i == 0 ? 8 : 0);
                resultsByItem.put(item, row);
                i++;
            }
        }
    }

    /**
     * Reduces one binary operation in a flat token list, in place. It finds the first occurrence
     * of the operator and replaces the operand before it, the operator and the operand after it
     * with the result. For example, ["2","×","3","+","1"] with "×" becomes ["6.0","+","1"].
     * Precondition: a token must follow the operator.
     */
    public static void applyOperator(String operator, List tokens) {
        int index = tokens.indexOf(operator);
        // An index of -1 (operator absent) or 0 (nothing before it) leaves the list untouched.
        if (index > 0) {
            String prev = (String) tokens.get(index - 1);
            String nextToken = (String) tokens.get(index + 1);
            // Removes the highest index first, so the lower indices still point at the right
            // tokens.
            tokens.remove(index + 1);
            tokens.remove(index);
            tokens.remove(index - 1);
            Double op1 = StringsKt.toDoubleOrNull(prev);
            // An operand that does not parse counts as 0.0.
            double doubleValue = op1 == null ? 0.0d : op1.doubleValue();
            Double nextOp = StringsKt.toDoubleOrNull(nextToken);
            double nextDouble = nextOp == null ? 0.0d : nextOp.doubleValue();
            if (operator.equals("÷")) {
                doubleValue = doubleValue / nextDouble;
            } else if (operator.equals("×")) {
                doubleValue = doubleValue * nextDouble;
            } else if (operator.equals("-")) {
                doubleValue = doubleValue - nextDouble;
            } else {
                doubleValue = doubleValue + nextDouble;
            }
            // String.valueOf always writes a decimal part, so 6 is stored as "6.0".
            tokens.add(index - 1, String.valueOf(doubleValue));
        }
    }

    /**
     * Switches premiumButton between a green sync icon and an inactive sync-disabled icon.
     */
    public final void updateToggleIcon(boolean active) {
        if (active) {
            getBinding().premiumButton.setIconResource(R.drawable.ic_sync);
            getBinding().premiumButton.setIconTintResource(R.color.green);
        } else {
            getBinding().premiumButton.setIconResource(R.drawable.ic_sync_disabled);
            getBinding().premiumButton.setIconTintResource(R.color.icon_inactive);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ConverterViewModel viewModel = getViewModel();
        // On a first run (the flag is missing, so it defaults to true), loading is set to TRUE and
        // ErrorDisplayTask runs on the IO dispatcher. On later runs, refresh is set to TRUE to
        // trigger the list query, and loading is set to FALSE.
        boolean needInit = PreferenceStore.prefs.getBoolean("need_init_currencies", true);
        MutableLiveData controlLiveData = viewModel.loadingLiveData;
        if (!needInit) {
            viewModel.refresh.setValue(Boolean.TRUE);
            controlLiveData.setValue(Boolean.FALSE);
        } else {
            controlLiveData.setValue(Boolean.TRUE);
            Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new ErrorDisplayTask(viewModel), 2);
        }
        // Currency names in the device's language, fetched at most once a day (English never).
        Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new LoadStatusTask(viewModel), 2);
        LiveData observableData = getViewModel().loadingLiveData;
        FunctionObserver adapter = new FunctionObserver(3, new LoadingErrorHandler(this, zeroIndex));
        observableData.observe(this, adapter);
        // One mutable flag shared by the three CurrencyListHandler observers below, so that they
        // can coordinate through it.
        Ref.BooleanRef proxy = new Ref.BooleanRef();
        ConverterViewModel favoriteViewModel = getViewModel();
        // Each value set on refresh swaps the observed source for the LiveData built by
        // FavoriteSaveHandler, so setting refresh anywhere re-queries the currency list.
        LiveData currencyListData = Transformations.switchMap(favoriteViewModel.refresh, new FavoriteSaveHandler(favoriteViewModel, 1));
        FunctionObserver currencyListObserver = new FunctionObserver(3, new CurrencyListHandler(proxy, this, zeroIndex));
        currencyListData.observe(this, currencyListObserver);
        LiveData statusData = getViewModel().errorLiveData;
        FunctionObserver statusObserver = new FunctionObserver(3, new LoadingErrorHandler(this, 1));
        statusData.observe(this, statusObserver);
        LiveData updatesData = getViewModel().pasteRequested;
        FunctionObserver updatesObserver = new FunctionObserver(3, new CurrencyListHandler(this, proxy));
        updatesData.observe(this, updatesObserver);
        LiveData expressionData = this.expressionLiveData;
        FunctionObserver expressionObserver = new FunctionObserver(3, new CurrencyListHandler(proxy, this, 2));
        expressionData.observe(this, expressionObserver);
        // default_value defaults to "1", and a null value is replaced by "". That single token is
        // the starting expression handed to the settings observer.
        String defaultValue = PreferenceStore.prefs.getString("default_value", "1");
        if (defaultValue == null) {
            defaultValue = "";
        }
        List startExpression = CollectionsKt.listOf(defaultValue);
        LiveData settingsLiveData = appStore.settingsData;
        FunctionObserver settingsObserver = new FunctionObserver(3, new CallbackLambda(this, 12, startExpression));
        settingsLiveData.observe(this, settingsObserver);
        MainBinding binding = getBinding();
        MaterialButton materialButton = binding.premiumButton;
        // premiumButton starts hidden; its click listener is still attached.
        materialButton.setVisibility(View.GONE);
        materialButton.setOnClickListener(new CalculatorButtonListener(this, 1));
        binding.keyButton12.setOnClickListener(new CalculatorButtonListener(this, 12));
        binding.keyButton17.setOnClickListener(new CalculatorButtonListener(this, 17));
        getBinding().keyButton18.setOnClickListener(new CalculatorButtonListener(this, 18));
        binding.keyButton19.setOnClickListener(new CalculatorButtonListener(this, 19));
        binding.keyButton20.setOnClickListener(new CalculatorButtonListener(this, 20));
        binding.keyButton21.setOnClickListener(new CalculatorButtonListener(this, 21));
        binding.keyButton22.setOnClickListener(new CalculatorButtonListener(this, 22));
        binding.keyButton23.setOnClickListener(new CalculatorButtonListener(this, 23));
        binding.keyButton24.setOnClickListener(new CalculatorButtonListener(this, 24));
        binding.keyButton2.setOnClickListener(new CalculatorButtonListener(this, 2));
        binding.keyButton3.setOnClickListener(new CalculatorButtonListener(this, 3));
        binding.keyButton4.setOnClickListener(new CalculatorButtonListener(this, 4));
        binding.keyButton5.setOnClickListener(new CalculatorButtonListener(this, 5));
        binding.keyButton6.setOnClickListener(new CalculatorButtonListener(this, 6));
        // The decimal key shows the settings' locale separator, for example ',' in a format that
        // uses a comma.
        String numberFormat = String.valueOf(settings.numberFormat().getDecimalFormatSymbols().getDecimalSeparator());
        binding.decimalButton.setText(numberFormat);
        binding.decimalButton.setOnClickListener(new CalculatorButtonListener(this, 7));
        binding.keyButton8.setOnClickListener(new CalculatorButtonListener(this, 8));
        binding.keyButton9.setOnClickListener(new CalculatorButtonListener(this, 9));
        binding.keyButton10.setOnClickListener(new CalculatorButtonListener(this, 10));
        binding.keyButton11.setOnClickListener(new CalculatorButtonListener(this, 11));
        binding.keyButton13.setOnClickListener(new CalculatorButtonListener(this, 13));
        binding.keyButton14.setOnClickListener(new CalculatorButtonListener(this, 14));
        binding.keyButton15.setOnClickListener(new CalculatorButtonListener(this, 15));
        CustomTabsLauncher launchCustomTab = new CustomTabsLauncher(this, "");
        binding.linkButton.setOnClickListener(new ClickHandler(this, launchCustomTab, 1));
        binding.keyButton16.setOnClickListener(new CalculatorButtonListener(this, 16));
        // Each extra is removed once handled, so recreating the activity with the same intent does
        // not repeat the action.
        boolean copyResult = getIntent().getBooleanExtra("show_premium_activity", false);
        if (copyResult) {
            getIntent().removeExtra("show_premium_activity");
            new Handler(Looper.getMainLooper()).postDelayed(new MainActivityRunnable(this, zeroIndex), 500L);
        } else if (getIntent().getBooleanExtra("show_premium_widget", false)) {
            getIntent().removeExtra("show_premium_widget");
            AppUtils.enqueueWork(this, 5);
        } else {
            // A review prompt is due on the 5th, 15th and 35th counted launch, unless
            // rate_us_clicked is set. For example, a stored count of 4 gives launchCount 5, which
            // is due.
            boolean reviewDue;
            if (!PreferenceStore.readBoolean("rate_us_clicked")) {
                int launchCount = PreferenceStore.prefs.getInt("rate_us_counter", 0) + 1;
                reviewDue = launchCount == 5 || launchCount == 15 || launchCount == 35;
            } else {
                reviewDue = false;
            }
            // When a prompt is due but an app-open ad was shown in this launch, the counter is not
            // advanced, so the same count is due again next launch. Otherwise the count is saved
            // and, if due, the prompt is posted after 500 ms.
            if (!reviewDue || !getIntent().getBooleanExtra("app_open_ad_shown", false)) {
                int numberOfCalls = PreferenceStore.prefs.getInt("rate_us_counter", 0) + 1;
                PreferenceStore.editor.putInt("rate_us_counter", numberOfCalls).commit();
                if (reviewDue) {
                    new Handler(Looper.getMainLooper()).postDelayed(new MainActivityRunnable(this, 1), 500L);
                }
            }
        }
        // With notifications disabled, permission is requested only on API 33 and above; below
        // that, neither the reminder nor the consent form is set up here.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            ServiceFactory.schedulePremiumReminder(this);
            loadConsentForm();
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    /**
     * Pops the last token. If that token is an operator, the new token takes its place; for
     * example, ["5","+"] with "×" becomes ["5","×"]. Otherwise the popped token goes back,
     * followed by the new one, and an empty list yields ["0", token]. Setting the value notifies
     * the expression observer.
     */
    public final void appendToken(String token) {
        MutableLiveData appendExpressionLiveData = this.expressionLiveData;
        LinkedList expression = (LinkedList) appendExpressionLiveData.getValue();
        if (expression == null) {
            expression = new LinkedList<>();
        }
        String lastToken = (String) expression.pollLast();
        if (lastToken == null) {
            lastToken = "0";
        }
        boolean tokenToAdd = CalcFormatter.isOperator(lastToken);
        if (tokenToAdd) {
            expression.add(token);
        } else {
            expression.addAll(CollectionsKt.listOf(new String[]{lastToken, token}));
        }
        appendExpressionLiveData.setValue(expression);
    }

    /**
     * Builds the number in the last token, one key at a time. For example, "12" with "3" becomes
     * "123", "0" with "7" becomes "7", "0" with "." becomes "0.", and after an operator the digit
     * starts a new token.
     */
    public final void appendDigit(String digit) {
        MutableLiveData input = this.expressionLiveData;
        LinkedList expression = (LinkedList) input.getValue();
        if (expression == null) {
            expression = new LinkedList<>();
        }
        String lastToken = (String) expression.pollLast();
        if (lastToken == null) {
            lastToken = "0";
        }
        String digitToAdd = digit;
        // a finished calculation is continued from the value before "="
        if (Checks.areEqual(lastToken, "=")) {
            String previous = (String) expression.pollLast();
            lastToken = previous == null ? "0" : previous;
        }
        String lastInput = lastToken;
        // "00" on a lone zero puts the zero back and returns without setValue, so observers are
        // not notified.
        if (Checks.areEqual(lastInput, "0") && Checks.areEqual(digitToAdd, "00")) {
            expression.add(lastInput);
            return;
        }
        List appendList;
        // Input is capped at tokens of 15 characters, and a second "." is ignored; in both cases
        // the popped token is simply restored.
        if (lastInput.length() > 14 || (Checks.areEqual(digitToAdd, ".") && lastInput.contains("."))) {
            appendList = CollectionsKt.listOf(lastInput);
        } else {
            appendList = CalcFormatter.isOperator(lastInput)
                ? CollectionsKt.listOf(new String[]{lastInput, digitToAdd})
                : Checks.areEqual(lastInput, "0") && !Checks.areEqual(digitToAdd, ".")
                ? CollectionsKt.listOf(digitToAdd)
                : CollectionsKt.listOf(lastInput.concat(digitToAdd));
        }
        expression.addAll(appendList);
        input.setValue(expression);
    }

    public final MainBinding getBinding() {
        return (MainBinding) bindingLazy.getValue();
    }

    /**
     * Works on a sorted copy of the rendered currencies, with crypto dropped when skipCrypto is
     * set. Returns null when nothing is left, or when every remaining entry shares the base's
     * symbol. Otherwise it returns a Pair of CurrencyEntity values: the base, then the first entry
     * with a different symbol.
     */
    public final Pair getConversionPair(boolean skipCrypto) {
        Set set = resultsByItem.keySet();
        List list = CollectionsKt.sortedWith(set, new SortComparator(8));
        if (skipCrypto) {
            ArrayList filtered = new ArrayList<>();
            for (Object o : list) {
                if (!((CurrencyWithRate) o).currency.isCrypto()) {
                    filtered.add(o);
                }
            }
            list = filtered;
        }
        // the base currency is preferred, else the first one in the list
        CurrencyWithRate base = null;
        for (Object o : list) {
            if (((CurrencyWithRate) o).currency.isBase) {
                base = (CurrencyWithRate) o;
                break;
            }
        }
        if (base == null) {
            base = (CurrencyWithRate) CollectionsKt.firstOrNull(list);
            if (base == null) {
                return null;
            }
        }
        CurrencyEntity baseEntity = base.currency;
        CurrencyWithRate other = null;
        for (Object o : list) {
            if (!Checks.areEqual(((CurrencyWithRate) o).currency.symbol, baseEntity.symbol)) {
                other = (CurrencyWithRate) o;
                break;
            }
        }
        if (other == null) {
            return null;
        }
        return new Pair(baseEntity, other.currency);
    }

    public final ConverterViewModel getViewModel() {
        return (ConverterViewModel) viewModelLazy.getValue();
    }

    /**
     * When stop is true, the currency list is re-queried first. Nothing else happens unless both
     * billingClient and purchaseResult are set.
     */
    public final void requestInAppReview(boolean stop) {
        if (stop) {
            getViewModel().refresh.setValue(Boolean.TRUE);
        }
        V1_2 billingClient = this.billingClient;
        if (billingClient != null) {
            PurchaseResult purchaseResult = this.purchaseResult;
            if (purchaseResult != null) {
                PurchaseResultImpl resultImpl = (PurchaseResultImpl) purchaseResult;
                ReviewTask saveFavorites;
                if (resultImpl.noOp) {
                    saveFavorites = Bv.k(null);
                } else {
                    // Launches PlayCoreDialogWrapperActivity with the confirmation intent and the
                    // current system UI flags. The receiver completes taskSource's task, so the
                    // listener below fires when that dialog reports back.
                    Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", resultImpl.confirmationIntent);
                    intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskSource taskSource = new TaskSource();
                    intent.putExtra("result_receiver", new PurchaseResultReceiver((Handler) billingClient.I, taskSource));
                    startActivity(intent);
                    saveFavorites = taskSource.task;
                }
                // Both branches end with a task, so BillingResetListener is attached either way.
                saveFavorites.addOnCompleteListener(new BillingResetListener(this));
            }
        }
    }

    public final void loadConsentForm() {
        // The consent flow is skipped entirely once ads have been removed.
        if (AndroidApp.getApp().adsRemoved) {
            return;
        }
        ConsentParams loadConsentForm = new ConsentParams();
        loadConsentForm.underAge = false;
        loadConsentForm.debugSettings = null;
        loadConsentForm.testDeviceInfo = null;
        ConsentInfo consentInformationImpl = (ConsentInfo) ConsentComponents.from(this).consentInfoProvider.get();
        ConsentLoader loader = new ConsentLoader(this, 4, consentInformationImpl);
        OnConsentError error = new OnConsentError(13);
        // requestPending is set under the consent info's lock before the request parameters are
        // stored and the task is queued.
        synchronized (consentInformationImpl.lock) {
            consentInformationImpl.requestPending = true;
        }
        consentInformationImpl.requestParameters = loadConsentForm;
        ConsentRequester request = consentInformationImpl.requester;
        // the consent request runs on the requester's executor
        ConsentTask consent = new ConsentTask(request,
            this,
            loadConsentForm,
            loader,
            error,
            3,
            0);
        request.executor.execute(consent);
    }
}
