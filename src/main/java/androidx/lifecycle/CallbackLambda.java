/*
 * Serves many unrelated callbacks through one Function1. invoke runs the small cases inline and
 * hands result forwarding, error and cancellation handling, and settings rendering to three helper
 * methods. receiver and captured are untyped slots whose meaning depends on the case, so every
 * branch casts them. Pairing an index with the wrong objects fails with ClassCastException at the
 * first cast. Every branch returns Unit except case 9, which returns a LiveData of query results.
 */
package androidx.lifecycle;

import android.content.res.ColorStateList;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.TextView;


import androidx.core.content.ContextCompat;
import androidx.room.util.StringUtil;
import com.google.android.gms.internal.ads.d6;
import com.google.android.material.button.MaterialButton;

import databinding.PersonalizeBinding;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import actions.FragmentAction;
import app.currency2.CurrencyListAdapter;
import app.currency2.CurrencyGroupAdapter;
import kotlinx.coroutines.Dispatchers;
import views.EditTextBinding;
import callbacks.HistoryCallback;
import checks.Checks;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import androidx.room.CoroutinesRoom;
import app.rates.CurrencyDao;
import app.rates.CurrencyQueryTask;
import app.ui.clipboard.PremiumDialogFragment;
import app.cache.CurrencyEntity;
import app.cache.WidgetCurrencyEntity;
import app.cache.WidgetEntity;
import app.converter.core.ConverterAppDelegate;
import app.widget.config.WidgetCurrencyConfigActivity;
import app.calc.CalcFormatter;
import fragment.BaseFragment;
import kotlin.jvm.functions.Function1;
import futures.SafeFuture;
import handlers.HandlerDispatcher;
import bindings.FavoritesBinding;
import app.activitycallbacks.StartAppLauncher;
import kotlin.collections.CollectionsKt;
import livedata.ResultBuilders;
import kotlinx.coroutines.sync.Mutex;
import navigation.AnimSpec;
import navigation.BackStackEntry;
import navigation.BuilderActions;
import navigation.Controller;
import navigation.Destination;
import navigation.Graph;
import navigation.OptionsBuilder;
import navigation.PopUpToSpec;
import kotlin.Pair;
import androidx.room.RoomSQLiteQuery;
import recycler.DiffListAdapter;
import app.rates2.CurrencyRepository;
import app.rates2.RateMapperLambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.models.Settings;
import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.PremiumActivity;
import sk.zallarix.converter.ui.activities.StartAppActivity;
import sk.zallarix.converter.ui.fragments.FavoritesFragment;
import sk.zallarix.converter.ui.fragments.PersonalizeFragment;
import app.sorting.SortComparator;
import app.currency.Filter;
import app.currency.CurrencyWithTranslation;
import app.currency.CurrencyHistory;
import app.currency.Widget;
import strings.StringConcat;
import support.SharedObject;
import app.currency.sync.CollectLifecycleFlow;
import app.currency.sync.CurrencyPickerViewModel;
import app.currency.sync.RefreshAllWidgets;
import app.currency.sync.RefreshWidgetRate;
import app.currency.sync.CurrencyListViewModel;
import app.util2.AppUtils;

/**
 * One-argument callback shared by several call sites; {@code caseIndex} selects which body runs.
 */
public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * Selects which body runs. invoke routes 0 and 1 to handleResult, 3, 6, 7 and 8 to
     * handleError, and 12 and any unlisted index to applySettings.
     */
    public final int caseIndex;
    /**
     * The object the chosen case acts on: a LiveData, a completer, a signal, a lock, an activity
     * or a binding, depending on caseIndex.
     */
    public final Object receiver;
    /**
     * The second case-specific value, such as a flag, a mapping function, a Job, a continuation or
     * a fragment, cast per case like receiver.
     */
    public final Object captured;

    public CallbackLambda(Object receiver, int caseIndex, Object captured) {
        // Arity 1 for Lambda, matching the single invoke(Object) this class implements.
        super(1);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Serves cases 0 and 1 from invoke.
     */
    public final void handleResult(Object value) {
        int index = caseIndex;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (index) {
            case 0:
                {
                    // forwards only values that differ from the current one (or the first value)
                    MediatorLiveData liveData = (MediatorLiveData) receiver;
                    Object current = liveData.getValue();
                    // The flag lets the very first value through even when it equals the current
                    // one. It is cleared afterwards, so later duplicates are dropped. A null
                    // arriving while current is null is also dropped, except on the first call.
                    BooleanRef firstTime = (BooleanRef) captured;
                    // Example, with the flag starting true: a first call with current 5 and value
                    // 5 sets 5 and clears the flag. After that, another 5 is dropped, a 6 is set,
                    // and a null arriving while current is null is dropped.
                    if (firstTime.element || current == null && value != null || current != null && !Checks.areEqual(current, value)) {
                        firstTime.element = false;
                        // MediatorLiveData.setValue must run on the main thread and notifies
                        // active observers before it returns.
                        liveData.setValue(value);
                    }
                    return;
                }
            // Case 1: the value is mapped through the captured function and passed on without any
            // equality check.
            default:
                ((MediatorLiveData) receiver).setValue(((Function1) captured).invoke(value));
                return;
        }
    }

    /**
     * Serves cases 3, 6, 7 and 8 from invoke. Any index other than 3, 6 or 7 releases a lock.
     */
    public final void handleError(Throwable error) {
        // Only case 3 reads error. Cases 6, 7 and the default act the same whether error is null
        // or not, so they run alike on success, failure and cancellation.
        int index = caseIndex;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (index) {
            // Case 3: a null error means the pending work finished, so its result is delivered. A
            // CancellationException cancels the future, and any other error fails it.
            case 3:
                if (error != null) {
                    // Coroutine cancellation causes are of this type too, so a cancelled coroutine
                    // cancels the future rather than failing it; subclasses also take this path.
                    if (error instanceof CancellationException) {
                        androidx.concurrent.futures.Completer completer = (androidx.concurrent.futures.Completer) receiver;
                        // Set before completing, even when no future is held.
                        completer.attemptedSetting = true;
                        SafeFuture future = completer.future;
                        // The three fields are cleared only when the delegate accepts this
                        // outcome. If the future was already done, they are left as they were.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        androidx.concurrent.futures.Completer completer = (androidx.concurrent.futures.Completer) receiver;
                        completer.attemptedSetting = true;
                        // attemptedSetting is raised even when no future is held, so the completer
                        // records that a result was attempted after its references are gone.
                        SafeFuture future = completer.future;
                        // If completeExceptionally returns false, the three references stay set,
                        // just as on the cancel path.
                        if (future != null && future.delegate.completeExceptionally(error)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    androidx.concurrent.futures.Completer completer = (androidx.concurrent.futures.Completer) receiver;
                    // captured is read only on this path; both error branches ignore it.
                    Object result = ((CancellableContinuationImpl) captured).getResult();
                    completer.attemptedSetting = true;
                    SafeFuture future = completer.future;
                    // A false return from complete, as for a future already finished, leaves the
                    // references in place.
                    if (future != null && future.delegate.complete(result)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            // Case 6: the signal may be null, but the task is cancelled either way.
            case 6:
                {
                    CancellationSignal signal = (CancellationSignal) receiver;
                    if (signal != null) {
                        signal.cancel();
                    }
                    ((Job) captured).cancel(null);
                    return;
                }
            // Case 7: takes the posted runnable off the handler queue so it does not run later.
            case 7:
                ((HandlerDispatcher) receiver).handler.removeCallbacks((Runnable) captured);
                return;
            // Case 8: releases the lock, with captured passed as the owner.
            default:
                ((Mutex) receiver).unlock(captured);
                return;
        }
    }

    /**
     * Case 12 updates MainActivity. Every other index, including those invoke sends here by
     * default, updates the PersonalizeFragment preview.
     */
    public final void applySettings(Settings settings) {
        int index = caseIndex;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (index) {
            case 12:
                {
                    MainActivity activity = (MainActivity) receiver;
                    Checks.checkNotNull(settings);
                    activity.settings = settings;
                    List operators = CalcFormatter.additiveOperators;
                    // The format is reconfigured before any rows are redrawn, so the rows pick up
                    // the new number format.
                    CalcFormatter.configureFormat(settings);
                    LinkedHashMap results = activity.resultsByItem;
                    // Rows are redrawn only when results exist. The keys are copied to a list and
                    // sorted before rendering.
                    if (!results.isEmpty()) {
                        Set keys = results.keySet();
                        Checks.checkNotNullExpressionValue("<get-keys>(...)", keys);
                        // Sorting a copied list leaves the map's own insertion order untouched for
                        // other readers.
                        MainActivity.renderRows(activity, CollectionsKt.sortedWith((Iterable) CollectionsKt.toList((Iterable) keys), new SortComparator(9)));
                    }
                    // The decimal key shows the separator of the newly applied format; for
                    // example, a format whose symbols use a comma gives the key the text ",".
                    activity.getBinding().decimalButton
                            .setText(String.valueOf(activity.settings.numberFormat().getDecimalFormatSymbols()
                            .getDecimalSeparator()));
                    MutableLiveData expression = activity.expressionLiveData;
                    LinkedList current = (LinkedList) expression.getValue();
                    // An existing expression is passed on unchanged. Only when there is none yet
                    // is it seeded with a copy of the captured list.
                    expression.setValue(current == null ? new LinkedList<>((Collection) (List) captured) : current);
                    return;
                }
            default:
                {
                    // The four preview labels are all filled from the same settings object.
                    PersonalizeBinding views = (PersonalizeBinding) receiver;
                    // The sample number is formatted with the new settings' own number format, so
                    // the preview follows every format change.
                    views.headerBehaviorTextTitle.setText(settings.numberFormat().format(settings.demoNumber()));
                    TextView themeText = views.timeTxt;
                    // captured must be a PersonalizeFragment attached to a context, because
                    // requireContext throws IllegalStateException when the fragment is detached.
                    BaseFragment fragment = (PersonalizeFragment) captured;
                    themeText.setText(settings.themeText(fragment.requireContext()));
                    // appearanceHeader receives the decimal precision as plain digits and
                    // decimalPrecisionTxt the notifications time text, both from the same settings
                    // object.
                    views.appearanceHeader.setText(String.valueOf(settings.getDecimalPrecision()));
                    views.decimalPrecisionTxt.setText(settings.notificationsTimeText(fragment.requireContext()));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        // View.GONE
        int gone = 8;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (index) {
            // Cases with a typed parameter go through the helpers, which cast value at the call; a
            // value of the wrong type throws ClassCastException there.
            case 0:
                handleResult(value);
                return unit;
            case 1:
                handleResult(value);
                return unit;
            case 2:
                {
                    // Case 2 builds navigation options. Enter and exit start at -1 and the config
                    // action may override them, while the pop animations always stay -1.
                    OptionsBuilder builder = (OptionsBuilder) value;
                    Checks.checkNotNullParameter("$this$navOptions", builder);
                    // ANIM_CONFIG gets a fresh AnimSpec on each call, so nothing from an earlier
                    // navigation carries over.
                    BuilderActions animAction = BuilderActions.ANIM_CONFIG;
                    AnimSpec anim = new AnimSpec();
                    anim.enter = -1;
                    anim.exit = -1;
                    animAction.invoke(anim);
                    int enter = anim.enter;
                    // The builder's AnimOptions is written field by field, so all four values are
                    // overwritten on every call, whatever they held before.
                    AnimOptions options = builder.anim;
                    options.enterAnim = enter;
                    options.exitAnim = anim.exit;
                    options.popEnterAnim = -1;
                    options.popExitAnim = -1;
                    // receiver must be a Destination; only when it is a Graph must captured also
                    // be a Controller.
                    Destination destination = (Destination) receiver;
                    // Only a Graph destination gets popUpTo handling; any other destination gets
                    // animations only.
                    if (destination instanceof Graph) {
                        int baseId = Destination.BASE_ID;
                        Checks.checkNotNullParameter("<this>", destination);
                        // generateSequence yields the destination first, then each value PARENT
                        // returns, stopping at the first null, so every step in the walk is
                        // non-null.
                        Sequence hierarchy = SequencesKt.generateSequence(destination, BuilderActions.PARENT);
                        Controller controller = (Controller) captured;
                        Iterator iterator = hierarchy.iterator();
                        Destination step;
                        Destination currentDestination;
                        // Walks the destination and its parents. If one of them is the parent of
                        // the destination on top of the back stack, nothing is popped. If the walk
                        // ends without a match, the back stack pops up to the graph's start
                        // destination.
                        do {
                            if (!iterator.hasNext()) {
                                int graphId = Graph.GRAPH_ID;
                                // The graph is read only after the walk finds no match, so a
                                // missing graph goes unnoticed whenever a match ends the walk
                                // early.
                                Graph graph = controller.graph;
                                // Reached only when no ancestor matched; the controller must
                                // already have a graph set.
                                if (graph == null) {
                                    throw new IllegalStateException("You must call setGraph() before calling getGraph()"
                                            .toString());
                                }
                                int startId = SharedObject.findStartDestination(graph).id;
                                BuilderActions popUpToAction = BuilderActions.POP_UP_CONFIG;
                                // Example: if the graph's start destination has id 7, popUpToId
                                // becomes 7.
                                builder.popUpToId = startId;
                                PopUpToSpec popUpTo = new PopUpToSpec();
                                // Only the inclusive flag is copied out of the fresh PopUpToSpec
                                // that POP_UP_CONFIG configures.
                                popUpToAction.invoke(popUpTo);
                                builder.popUpToInclusive = popUpTo.inclusive;
                                return unit;
                            }
                            step = (Destination) iterator.next();
                            // The back stack top is re-read on every step but does not change
                            // inside the loop.
                            BackStackEntry entry = controller.backStack.lastOrNull();
                            // With an empty back stack the comparison is against null, which no
                            // step equals, so the walk always reaches the popUpTo branch.
                            if (entry != null) {
                                currentDestination = entry.destination;
                            } else {
                                currentDestination = null;
                            }
                        } while (!Checks.areEqual(step, currentDestination != null ? currentDestination.parent : null));
                    }
                    return unit;
                }
            case 3:
                handleError((Throwable) value);
                return unit;
            case 6:
                handleError((Throwable) value);
                return unit;
            case 7:
                handleError((Throwable) value);
                return unit;
            case 8:
                handleError((Throwable) value);
                return unit;
            case 9:
                {
                    // Case 9 builds the currency search query for the given list position.
                    int position = ((Number) value).intValue();
                    // The device's current language chooses which translation row is joined.
                    // Currencies without one get a null translatedName from the LEFT JOIN.
                    String language = Locale.getDefault().getLanguage();
                    CurrencyDao dao = ((CurrencyRepository) receiver).getCurrencyDao();
                    Checks.checkNotNull(language);
                    Filter filter = (Filter) captured;
                    int type = filter.type;
                    List types;
                    // A type of -1 means all of types 0, 1 and 2.
                    if (type == -1) {
                        // Example: type -1 binds 0, 1 and 2 into three placeholders, while type 1
                        // binds a single 1.
                        types = CollectionsKt.listOf(new Integer[]{0, 1, 2});
                    } else {
                        types = CollectionsKt.listOf(type);
                    }
                    // Wraps the search text so it can match anywhere in a name or symbol.
                    String pattern = "%" + filter.searchQuery + "%";
                    // Calling getClass on a null dao throws NullPointerException before any SQL is
                    // built.
                    dao.getClass();
                    StringBuilder builder = new StringBuilder("SELECT c.*, ct.name AS translatedName FROM currency c LEFT JOIN currency_translation ct ON symbol = currency_symbol AND language = ? WHERE type IN (");
                    int typeCount = types.size();
                    // The placeholder counts appended here must match the binds below. Otherwise
                    // parameter positions shift.
                    StringUtil.appendPlaceholders(builder, typeCount);
                    // With an empty exclusion list no placeholders are appended here, and
                    // excludedCount adds no binds.
                    builder.append(") AND symbol NOT IN (");
                    List excluded = filter.excludeCurrencies;
                    int excludedCount = excluded.size();
                    StringUtil.appendPlaceholders(builder, excludedCount);
                    // Results sort by sort, then by priority, both descending, then by name.
                    String sql = StringConcat.concat(builder.append(") AND (c.name LIKE ").append("?").append(" OR ct.name LIKE ")
                            .append("?").append(" OR ct.normalized_name LIKE ").append("?").append(" OR c.symbol LIKE "),
                            "?", ") ORDER BY sort DESC, priority DESC, c.name");
                    // Binding is 1-based: language first, then the types, then the excluded
                    // symbols, then the pattern four times. For example, with 3 types and 2
                    // excluded, argCount is 10: language at 1, types at 2–4, excluded at 5–6,
                    // pattern at 7, 8, 9 and 10.
                    int argCount = typeCount + 5 + excludedCount;
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
                    query.bindString(1, language);
                    int argIndex = 2;
                    // The Integer types are bound as longs, one per IN placeholder, in list order.
                    for (Integer typeValue : (List<Integer>) types) {
                        query.bindLong(argIndex, typeValue.intValue());
                        argIndex++;
                    }
                    // The first index after language and types; with 3 types it is 5.
                    int excludedStart = typeCount + 2;
                    Iterator iterator = excluded.iterator();
                    int excludedIndex = excludedStart;
                    while (iterator.hasNext()) {
                        // Each excluded symbol takes the next index. With none, the loop binds
                        // nothing, and the pattern binds start at excludedStart itself.
                        query.bindString(excludedIndex, (String) iterator.next());
                        excludedIndex++;
                    }
                    // The four pattern binds sit right after the last excluded symbol, at offsets
                    // 0 to 3 from excludedStart + excludedCount.
                    query.bindString(excludedStart + excludedCount, pattern);
                    query.bindString(3 + typeCount + excludedCount, pattern);
                    // typeCount is reused as an offset here, so it no longer holds the type count
                    // after this line.
                    typeCount += 4;
                    query.bindString(typeCount + excludedCount, pattern);
                    query.bindString(argCount, pattern);
                    // The flow re-runs the query whenever either table changes, and each result
                    // goes through the mapper with the position and filter.
                    return Transformations.map(dao.database.invalidationTracker.createLiveData(new String[]{"currency", "currency_translation"}, true,
                            new CurrencyQueryTask(dao, query, 2)), new RateMapperLambda(position, filter));
                }
            case 10:
                {
                    // Case 10 redraws the history controls from the state, then starts loading
                    // data for it.
                    CurrencyHistory state = (CurrencyHistory) value;
                    CurrencyHistoryActivity activity = (CurrencyHistoryActivity) receiver;
                    int screenId = CurrencyHistoryActivity.UNSET_VALUE;
                    activity.getBinding().baseCurrency.setIconResource(AppUtils.getFlagResource(state.getBaseSymbol()));
                    activity.getBinding().baseCurrency.setText(state.getBaseSymbol());
                    activity.getBinding().targetCurrency.setIconResource(AppUtils.getFlagResource(state.getQuoteSymbol()));
                    activity.getBinding().targetCurrency.setText(state.getQuoteSymbol());
                    MaterialButton rangeButton = activity.getBinding().dateRangeButton;
                    // 2 is DateFormat.MEDIUM, the medium date style.
                    DateFormat dateInstance = DateFormat.getDateInstance(2);
                    // Both ends use the default locale's medium date style, joined by " - ".
                    rangeButton.setText(dateInstance.format(new Date(state.getStartMillis())) + " - " + dateInstance.format(new Date(state.getEndMillis())));
                    // The text and icon tints come from getColorRes, while the background tint
                    // comes from getIconRes, so the fill and the text use different resources.
                    rangeButton.setTextColor(ContextCompat.getColor(activity, state.getColorRes()));
                    rangeButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, state.getIconRes())));
                    rangeButton.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(activity, state.getColorRes())));
                    activity.getBinding().timeRangesGroup.check(state.getPosition());
                    CurrencyPickerViewModel viewModel = activity.getViewModel();
                    LiveData liveData = ResultBuilders.liveData(null, new CollectLifecycleFlow(viewModel, state), 3);
                    // captured must be an ObjectRef; it is handed to the callback as it is.
                    HistoryCallback callback = new HistoryCallback(activity, state, (ObjectRef) captured, 6);
                    // The observer is tied to the activity, so delivery follows the activity's
                    // lifecycle.
                    liveData.observe(activity, new FunctionObserver(2, callback));
                    return unit;
                }
            case 11:
                {
                    // Case 11: the passed selection is not read. The range comes from the picker
                    // itself, and both ends must be non-null or the checks throw.
                    Pair selection = (Pair) value;
                    // For a range picker, getSelection returns the chosen start and end as
                    // millisecond values, which is why both halves are read as Long.
                    androidx.core.util.Pair range = (androidx.core.util.Pair) ((com.google.android.material.datepicker.MaterialDatePicker) receiver)
                            .getSelection();
                    Long first = (Long) range.first;
                    Long second = (Long) range.second;
                    CurrencyHistoryActivity activity = (CurrencyHistoryActivity) captured;
                    // The range is written into the activity's existing history object rather than
                    // into a new one.
                    CurrencyHistory history = activity.history;
                    Checks.checkNotNullExpressionValue("first", first);
                    long start = ((Number) first).longValue();
                    Checks.checkNotNullExpressionValue("second", second);
                    // Example: a selection from start millis S to end millis E calls setRange(S,
                    // E) with both values unchanged.
                    history.setRange(start, ((Number) second).longValue());
                    // The range is stored before reload so the reload uses it.
                    activity.saveAndRefresh();
                    return unit;
                }
            case 12:
                applySettings((Settings) value);
                return unit;
            case 13:
                {
                    // Case 13: the Boolean is not read, and premium is unlocked whenever this
                    // runs. The flag is set before applyPremium, then a background refresh starts
                    // and the dialog is shown.
                    Boolean purchased = (Boolean) value;
                    AndroidApp app = (AndroidApp) receiver;
                    app.premiumUnlocked = true;
                    app.applyPremium();
                    PremiumActivity activity = (PremiumActivity) captured;
                    // activity.viewModel is a Lazy, so reading it here creates the view model if
                    // nothing has yet.
                    app.currency.sync.CurrencyListViewModel viewModel = (app.currency.sync.CurrencyListViewModel) activity.viewModel.getValue();
                    Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new RefreshAllWidgets(viewModel, activity), 2);
                    new PremiumDialogFragment().show(activity.getSupportFragmentManager(), null);
                    return unit;
                }
            case 14:
                // Case 14: true shows the start ad if one is loaded, while false proceeds straight
                // away. With true but no ad loaded, this branch does nothing further.
                if ((Boolean) value) {
                    AndroidApp app = (AndroidApp) receiver;
                    StartAppActivity activity = (StartAppActivity) captured;
                    StartAppLauncher listener = new StartAppLauncher(activity, 1);
                    app.getClass();
                    Checks.checkNotNullParameter("activity", activity);
                    d6 startAd = app.nativeAdOptions;
                    if (startAd != null) {
                        // The callback is attached before the ad is shown so it is already in
                        // place when the ad reports back.
                        com.google.ads.mediation.d_2 adCallback = new com.google.ads.mediation.d_2(app, 1, listener);
                        startAd.b.G = adCallback;
                    }
                    // Both checks test the same local read once, so the ad is shown only when a
                    // callback was attached just before.
                    if (startAd != null) {
                        startAd.b(activity);
                    }
                } else {
                    StartAppActivity.openMainActivity((StartAppActivity) captured);
                }
                return unit;
            case 15:
                {
                    // Case 15: the add button is shown only while the widget has no currencies.
                    Widget state = (Widget) value;
                    WidgetCurrencyConfigActivity fragment = (WidgetCurrencyConfigActivity) receiver;
                    int screenCode = WidgetCurrencyConfigActivity.DEFAULT_ID;
                    View addButton = fragment.getBinding().buttonAddCurrency;
                    Checks.checkNotNullExpressionValue("buttonAddCurrency", addButton);
                    // 0 is View.VISIBLE, and gone holds View.GONE.
                    addButton.setVisibility(state.currencies.isEmpty() ? 0 : gone);
                    List currencies = state.currencies;
                    if (!((Collection) currencies).isEmpty()) {
                        Iterator iterator = ((Iterable) currencies).iterator();
                        // Finds the first currency with isBase set; continue skips the others, and
                        // running out of items sets selected to null.
                        while (true) {
                            Object selected;
                            if (iterator.hasNext()) {
                                selected = iterator.next();
                                if (!((WidgetCurrencyEntity) selected).isBase) {
                                    continue;
                                }
                            } else {
                                selected = null;
                            }
                            // nothing selected yet: select the first currency and wait for the next state
                            if (selected == null) {
                                // Returns before the adapter or widgetLiveData is touched, so the
                                // screen changes only when a later state with a base currency
                                // arrives.
                                CurrencyListViewModel viewModel = fragment.getViewModel();
                                int widgetId = fragment.appWidgetId;
                                int currencyIndex = fragment.getWidgetType();
                                // CollectionsKt.first throws NoSuchElementException on an empty
                                // list, but this branch runs only for a non-empty one.
                                String symbol = ((WidgetCurrencyEntity) CollectionsKt.first(currencies)).symbol;
                                Checks.checkNotNullParameter("symbol", symbol);
                                Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new RefreshWidgetRate(viewModel, widgetId, symbol, currencyIndex), 2);
                                return unit;
                            }
                            break;
                        }
                    }
                    // Reached when the list is empty or a selected currency exists. An empty list
                    // still clears the adapter.
                    fragment.getViewModel().widgetLiveData.setValue(state.widget);
                    DiffListAdapter adapter = (CurrencyListAdapter) captured;
                    Iterable iterable = (Iterable) currencies;
                    // Presized from the source size when it is known.
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (WidgetCurrencyEntity currency : (Iterable<WidgetCurrencyEntity>) iterable) {
                        // Each widget entry becomes a CurrencyEntity built from its symbol and
                        // isBase flag, with its label as the translation, kept in the widget's
                        // order.
                        items.add(new CurrencyWithTranslation(new CurrencyEntity(currency.symbol, currency.isBase), currency.label));
                    }
                    // No commit callback, so nothing runs when the list is applied.
                    adapter.differ.submitList(items, null);
                    return unit;
                }
            case 16:
                {
                    // Case 16: the amount is written to both the input and the amount label, and
                    // the summary follows the widget's update frequency.
                    WidgetEntity widget = (WidgetEntity) value;
                    ((EditTextBinding) receiver).editText.setText(String.valueOf(widget.baseValue));
                    WidgetCurrencyConfigActivity activity = (WidgetCurrencyConfigActivity) captured;
                    // The label and the input show the same baseValue, converted with
                    // String.valueOf rather than with the app's number format.
                    activity.getBinding().amountText.setText(String.valueOf(widget.baseValue));
                    TextView summary = activity.getBinding().summaryText;
                    summary.setText(ConverterAppDelegate.formatDuration(activity, widget.updateFrequency));
                    return unit;
                }
            case 17:
                {
                    // Case 17: binding is read twice and checked each time, and a null binding
                    // throws.
                    List list = (List) value;
                    FavoritesFragment fragment = (FavoritesFragment) receiver;
                    FavoritesBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View recyclerView = binding.recyclerView;
                    Checks.checkNotNullExpressionValue("recyclerView", recyclerView);
                    Checks.checkNotNull(list);
                    // The list and the empty layout are complementary: exactly one of them is
                    // visible.
                    recyclerView.setVisibility(!((Collection) list).isEmpty() ? 0 : 8);
                    FavoritesBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View emptyLayout = currentBinding.emptyLayout;
                    Checks.checkNotNullExpressionValue("emptyLayout", emptyLayout);
                    emptyLayout.setVisibility(list.isEmpty() ? 0 : gone);
                    DiffListAdapter adapter = (CurrencyGroupAdapter) captured;
                    // The action is the submit's commit callback. Its run ignores the kind value
                    // and only starts the fragment's postponed enter transition.
                    FragmentAction action = new FragmentAction(28, fragment);
                    adapter.differ.submitList(list, action);
                    // Updated right after the submit call.
                    fragment.adShownCount = list.size();
                    return unit;
                }
            // Every unlisted index is handled by applySettings, which treats receiver as the
            // preview views and captured as a PersonalizeFragment.
            default:
                applySettings((Settings) value);
                return unit;
        }
    }
}
