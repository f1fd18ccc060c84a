/*
 * Maps one argument to a result, with the action chosen by the switchId given at construction and
 * with captured holding the object that action works on. invoke dispatches on the id. Ids 0, 5, 8
 * and 10 share handleCompletion, ids 14 and 15 share handleCurrencies, and ids 17 and 18 share
 * handleNativeAd. Side-effect cases return Unit, while the others return a computed value such as
 * a Boolean, a string, a list or a Widget. The default case chains to a new instance with id 21,
 * so its result feeds the widget-labelling step.
 */
package app.converter.flow;

import recycler.DiffListAdapter;

import adutil.AdBinder;

import Y.SingleProcessDataStore;

import ads.NativeAdHandle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import bindings.LayoutBinding;

import kotlin.jvm.functions.Function1;

import checks.Checks;

import H4.Collections2;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.nativead.NativeAdView;
import databinding.PersonalizeBinding;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.Result.Failure;

import app.rates.CustomTabsLauncher;

import androidx.navigation.fragment.FragmentNavigator;
import entries.EntryObserver;

import kotlin.jvm.internal.Lambda;

import futures.SettableResult;

import androidx.activity.OnBackPressedCallback;
import host.DispatchRunnable;

import app.currency.CurrencyWithTranslation;
import app.cache.CurrencyEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferred;

import app.currency2.CurrencyListAdapter;

import app.cache.FavoriteCurrencyEntity;
import app.currency.Widget;
import app.cache.WidgetCurrencyEntity;

import nav.KeyGroup;
import nav.KeyRegistry;
import androidx.navigation.NavBackStackEntry;

import currencylist.BaseCurrencyActivity;

import ranges.IndexProgression;
import ranges.IndexRange;

import app.currency.sync.CurrencyListViewModel;

import app.activitycallbacks.InterstitialActivity;
import app.activitycallbacks.SearchBaseActivity;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.fragments.FavoritesFragment;
import sk.zallarix.converter.ui.fragments.PersonalizeFragment;
import sk.zallarix.converter.ui.fragments.SupportFragment;

import app.sorting.SortComparator;

import support.Errors;

import tasks.Finisher;

import views.ViewHierarchy;
import views.ViewTagStore;

import work.PendingWork;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Chosen once at construction. Any id that invoke does not list falls to its default case,
     * which treats the argument as a Widget.
     */
    public final int switchId;
    /**
     * Each case casts this to the type it expects, so an id paired with the wrong object fails
     * with a ClassCastException when the case runs.
     */
    public final Object captured;

    public DispatchLambda(int callbackId, Object captureTarget) {
        super(1);
        this.switchId = callbackId;
        this.captured = captureTarget;
    }

    /**
     * Reached only for ids 0, 5, 8 and 10. Any other id goes to Errors.fail.
     */
    public final void handleCompletion(Throwable it) {
        switch (this.switchId) {
            case 0: {
                SingleProcessDataStore store = (SingleProcessDataStore) this.captured;
                // The error is emitted to the store's messages before the file is released, so any
                // consumer sees the failure first.
                if (it != null) {
                    store.messages.emit(new ErrorMessage(it));
                }
                // activeFiles is static and shared by all stores, so the file's absolute path is
                // removed while holding the same lock that guards the set.
                synchronized (SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(((SingleProcessDataStore) this.captured).getFile().getAbsolutePath());
                }
                return;
            }
            case 5: {
                PendingWork pending = (PendingWork) this.captured;
                // A null argument means normal completion. By then the deferred must already be
                // done, or the requirement fails with IllegalArgumentException.
                if (it == null) {
                    if (!pending.deferred.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (it instanceof CancellationException) {
                    // Cancellation is passed through as a cancel on the deferred rather than as an
                    // exceptional completion.
                    pending.deferred.cancel(true);
                } else {
                    SettableResult deferred = pending.deferred;
                    // One level of wrapping is removed. For example, a failure wrapping X
                    // completes the deferred with X, while a failure with no cause completes it
                    // with itself.
                    Throwable cause = it.getCause();
                    if (cause == null) {
                        cause = it;
                    }
                    deferred.completeExceptionally(cause);
                }
                return;
            }
            case 8:
                ((CompletableDeferred) this.captured).complete(Unit.INSTANCE);
                return;
            case 10:
                ((Finisher) this.captured).finish();
                return;
            default:
                Errors.fail(this.captured);
                // This keeps the switch from falling through and is reached only if fail returns.
                throw null;
        }
    }

    public final void handleCurrencies(List currencies) {
        switch (this.switchId) {
            // Id 14 hands the list to the adapter's differ with no commit callback.
            case 14:
                ((CurrencyListAdapter) this.captured).differ.submitList(currencies, null);
                return;
            default: {
                Checks.checkNotNull(currencies);
                // The count comes from the first item's currency. For example, an empty list or a
                // first item whose currency is null gives a count of 0.
                app.currency.CurrencyWithTranslation first = (app.currency.CurrencyWithTranslation) CollectionsKt.firstOrNull(currencies);
                app.cache.CurrencyEntity currency;
                int count;
                if (first != null && (currency = first.currency) != null) {
                    count = currency.cachedFlag;
                } else {
                    count = 0;
                }
                BaseCurrencyActivity fragment = (BaseCurrencyActivity) this.captured;
                DiffListAdapter diffListAdapter = fragment.currenciesAdapter;
                if (diffListAdapter == null) {
                    Checks.throwUninitializedPropertyAccessException("currenciesAdapter");
                    throw null;
                }
                // This runs after the differ commits the new list, with id 25 and the activity as
                // its target.
                DispatchRunnable commitCallback = new DispatchRunnable(25, fragment);
                diffListAdapter.differ.submitList(currencies, commitCallback);
                TextView textView = fragment.getBinding().count;
                // The label shows the count against the limit from maxSelection, both formatted
                // into the selected_count string.
                textView.setText(fragment.getString(R.string.selected_count, Integer.valueOf(count), Integer.valueOf(fragment.maxSelection())));
                // Red marks that the limit is reached. For example, a count of 5 with a maximum of
                // 5 is not below it, so the text turns red, while a count of 4 stays text_light.
                textView.setTextColor(ContextCompat.getColor(fragment, count < fragment.maxSelection() ? R.color.text_light : R.color.red));
                return;
            }
        }
    }

    public final void handleNativeAd(NativeAdHandle nativeAd) {
        switch (this.switchId) {
            case 17: {
                PersonalizeFragment fragment = (PersonalizeFragment) this.captured;
                // The ad is bound only when one exists, but the layout's visibility below is set
                // in both cases.
                if (nativeAd != null) {
                    PersonalizeBinding personalizeBinding = fragment.binding;
                    if (personalizeBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NativeAdView nativeAdView = (NativeAdView) personalizeBinding.card1.root;
                    Checks.checkNotNullExpressionValue("getRoot(...)", nativeAdView);
                    AdBinder.populateNativeAd(nativeAdView, nativeAd);
                }
                PersonalizeBinding personalizeBinding2 = fragment.binding;
                if (personalizeBinding2 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = personalizeBinding2.decimalPrecisionRowLayout;
                Checks.checkNotNullExpressionValue("nativeAdLayout", linearLayout);
                // 0 is View.VISIBLE and 8 is View.GONE, so a null ad removes the row from the
                // layout.
                linearLayout.setVisibility(nativeAd != null ? 0 : 8);
                return;
            }
            default: {
                // Every id other than 17 lands here and expects a SupportFragment.
                SupportFragment fragment = (SupportFragment) this.captured;
                if (nativeAd != null) {
                    CustomTabsLauncher supportBinding = fragment.binding;
                    if (supportBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NativeAdView nativeAdView = (NativeAdView) ((LayoutBinding) supportBinding.nativeAdBinding).root;
                    Checks.checkNotNullExpressionValue("getRoot(...)", nativeAdView);
                    AdBinder.populateNativeAd(nativeAdView, nativeAd);
                }
                CustomTabsLauncher supportBinding2 = fragment.binding;
                if (supportBinding2 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = (LinearLayout) supportBinding2.nativeAdLayout;
                Checks.checkNotNullExpressionValue("nativeAdLayout", linearLayout);
                // Same rule as above: the layout is shown only when an ad was delivered.
                linearLayout.setVisibility(nativeAd != null ? 0 : 8);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit done = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                handleCompletion((Throwable) p0);
                return done;
            case 1: {
                // Returns a new list made of the captured collection followed by the children of
                // the entry's view. The captured collection itself is left as it was.
                Map.Entry entry = (Map.Entry) p0;
                Checks.checkNotNullParameter("entry", entry);
                Iterable collected = (Collection) this.captured;
                View value = (View) entry.getValue();
                WeakHashMap registry = ViewTagStore.registry;
                return CollectionsKt.plus(collected, ViewHierarchy.children(value));
            }
            case 2:
                ((MediatorLiveData) this.captured).setValue(p0);
                return done;
            case 3: {
                // Returns true only when the key is absent from every group's keys, the registry's
                // own keys and the reserved keys. For example, a key listed only in one group
                // gives false.
                String key = (String) p0;
                Checks.checkNotNullParameter("key", key);
                KeyRegistry keyRegistry = (KeyRegistry) this.captured;
                ArrayList keys = keyRegistry.keys;
                Iterable groups = ((Map) keyRegistry.groups.getValue()).values();
                ArrayList groupKeys = new ArrayList<>();
                for (KeyGroup group : (Iterable<KeyGroup>) groups) {
                    CollectionsKt.addAll(groupKeys, group.keys);
                }
                ArrayList allKeys = Collections2.plusAll(groupKeys, keys);
                return !Collections2.plusAll((List) keyRegistry.reservedKeys.getValue(), allKeys).contains(key);
            }
            case 4: {
                NavBackStackEntry entry = (NavBackStackEntry) p0;
                Checks.checkNotNullParameter("entry", entry);
                // A fresh observer is made for each back stack entry, tied to the captured
                // navigator.
                return new EntryObserver((FragmentNavigator) this.captured, entry);
            }
            case 5:
                handleCompletion((Throwable) p0);
                return done;
            case 6:
                // Turns an element into text for printing a collection. An element that is the
                // captured collection itself, compared by identity, prints as a placeholder
                // instead of recursing into itself.
                return p0 == this.captured ? "(this Collection)" : String.valueOf(p0);
            case 7: {
                IndexProgression range = (IndexRange) p0;
                Checks.checkNotNullParameter("it", range);
                CharSequence text = (CharSequence) this.captured;
                Checks.checkNotNullParameter("<this>", text);
                // The range is inclusive while subSequence excludes its end, hence the +1. For
                // example, range 2..4 on "abcdef" gives "cde".
                int end = range.last + 1;
                return text.subSequence(range.first, end).toString();
            }
            case 8:
                handleCompletion((Throwable) p0);
                return done;
            case 9: {
                Throwable error = (Throwable) p0;
                // The captured function builds a copy of the error. The copy is also kept when its
                // message equals the original's toString(). If the function throws, including a
                // failure raised while reading a null copy's message, the outcome is a Failure and
                // null is returned.
                Function1 onNext = (Function1) this.captured;
                Object outcome;
                try {
                    Throwable copy = (Throwable) onNext.invoke(error);
                    outcome = copy;
                    // the copy is only used when it carries the original message
                    if (!Checks.areEqual(error.getMessage(), copy.getMessage()) && !Checks.areEqual(copy.getMessage(), error.toString())) {
                        outcome = null;
                    }
                } catch (Throwable failure) {
                    outcome = kotlin.ResultKt.createFailure(failure);
                }
                return (Throwable) (!(outcome instanceof Failure) ? outcome : null);
            }
            case 10:
                handleCompletion((Throwable) p0);
                return done;
            case 12: {
                // True when the item's symbol equals the captured widget currency's symbol. Equal
                // symbols are enough, so two distinct objects can match.
                WidgetCurrencyEntity item = (WidgetCurrencyEntity) p0;
                Checks.checkNotNullParameter("it", item);
                String code = ((WidgetCurrencyEntity) this.captured).symbol;
                return Boolean.valueOf(Checks.areEqual(item.symbol, code));
            }
            case 13:
                // Consumes the back press and hands it to the activity's interstitial-then-finish
                // path.
                Checks.checkNotNullParameter("$this$addCallback", (OnBackPressedCallback) p0);
                InterstitialActivity.showInterstitialAndFinish((SearchBaseActivity) this.captured, 0, 3);
                return done;
            case 14:
                handleCurrencies((List) p0);
                return done;
            case 15:
                handleCurrencies((List) p0);
                return done;
            case 16: {
                boolean handled = false;
                // Reports the click as handled only for the add-favourite button. Every other id
                // returns false so other handlers can take it.
                if (((Number) p0).intValue() == R.id.favorites_add_fab) {
                    FavoritesFragment.showAddFavoriteDialog((FavoritesFragment) this.captured);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            }
            case 17:
                handleNativeAd((NativeAdHandle) p0);
                return done;
            case 18:
                handleNativeAd((NativeAdHandle) p0);
                return done;
            case 19: {
                // Builds one item per captured favourite, in the favourites' order. Each favourite
                // does a linear search for the first currency with the same symbol, so the result
                // size always equals the number of favourites.
                List currencies = (List) p0;
                Checks.checkNotNullParameter("currencies", currencies);
                Iterable currencyEntries = (Iterable) this.captured;
                ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencyEntries, 10));
                for (FavoriteCurrencyEntity currencyEntry : (Iterable<FavoriteCurrencyEntity>) currencyEntries) {
                    Iterator iterator = currencies.iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        if (Checks.areEqual(((CurrencyWithTranslation) match).currency.symbol, currencyEntry.symbol)) {
                            break;
                        }
                    }
                    CurrencyWithTranslation item = (CurrencyWithTranslation) match;
                    String title;
                    // fall back to the currency's own name when the item has no title
                    if (item == null || (title = item.translatedName) == null) {
                        if (item != null) {
                            CurrencyEntity currency = item.currency;
                            title = currency != null ? currency.name : null;
                        } else {
                            title = null;
                        }
                    }
                    // Symbol and base flag come from the favourite, not from the matched currency;
                    // only the title comes from the match.
                    result.add(new CurrencyWithTranslation(new CurrencyEntity(currencyEntry.symbol, currencyEntry.isBase), title));
                }
                return result;
            }
            case 20: {
                // Matches a favourite by symbol against the captured favourite, in the same way as
                // id 12 does for widget currencies.
                app.cache.FavoriteCurrencyEntity currencyEntry = (app.cache.FavoriteCurrencyEntity) p0;
                Checks.checkNotNullParameter("it", currencyEntry);
                String code = ((app.cache.FavoriteCurrencyEntity) this.captured).symbol;
                return Boolean.valueOf(Checks.areEqual(currencyEntry.symbol, code));
            }
            case 21: {
                // Sorts the widget's currencies with comparator 17, then finds each one's match by
                // symbol and writes its title into label. The entities are modified in place, and
                // the new Widget receives the sorted list.
                List currencies = (List) p0;
                Checks.checkNotNullParameter("currencies", currencies);
                Widget widgetData = (Widget) this.captured;
                Iterable sorted = (Iterable) CollectionsKt.sortedWith((Iterable) widgetData.currencies, new SortComparator(17));
                for (WidgetCurrencyEntity widgetCurrency : (Iterable<WidgetCurrencyEntity>) sorted) {
                    Iterator iterator = currencies.iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        if (Checks.areEqual(((CurrencyWithTranslation) match).currency.symbol, widgetCurrency.symbol)) {
                            break;
                        }
                    }
                    CurrencyWithTranslation item = (CurrencyWithTranslation) match;
                    String title;
                    // fall back to the currency's own name when the item has no title
                    if (item == null || (title = item.translatedName) == null) {
                        if (item != null) {
                            CurrencyEntity currency = item.currency;
                            title = currency != null ? currency.name : null;
                        } else {
                            title = null;
                        }
                    }
                    widgetCurrency.label = title;
                }
                // The cast relies on sortedWith returning a List.
                List sortedList = (List) sorted;
                app.cache.WidgetEntity widget = widgetData.widget;
                Checks.checkNotNullParameter("widget", widget);
                return new Widget(widget, sortedList);
            }
            default: {
                // A null widget maps to null. Otherwise the widget's symbols, in order, are used
                // to observe their currencies, and each emission is relabelled through id 21 with
                // this widget.
                Widget widgetData = (Widget) p0;
                Object mapped = null;
                if (widgetData != null) {
                    Iterable widgetCurrencies = (Iterable) widgetData.currencies;
                    ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(widgetCurrencies, 10));
                    for (WidgetCurrencyEntity widgetCurrency : (Iterable<WidgetCurrencyEntity>) widgetCurrencies) {
                        codes.add(widgetCurrency.symbol);
                    }
                    mapped = Transformations.map(((CurrencyListViewModel) this.captured).currencyRepository.observeCurrenciesBySymbols(codes), new DispatchLambda(21, widgetData));
                }
                return mapped;
            }
        }
    }
}
