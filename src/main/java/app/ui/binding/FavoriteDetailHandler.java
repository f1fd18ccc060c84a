/*
 * A single Function1 class whose caseIndex picks one of four callbacks of the favorite detail
 * fragment. Case 0 handles a back press, case 1 takes a menu item id and returns a Boolean, case 2
 * takes a count that enables the binding's first button, and every other index takes a new
 * currency list. These callbacks read the fragment's adapter or binding, which must already be
 * initialized, or an uninitialized-property exception is thrown. Background work is launched in
 * the view model's scope on the IO dispatcher, and no case waits for it.
 */
package app.ui.binding;

import kotlinx.coroutines.Dispatchers;
import recycler.DiffListAdapter;

import H4.Collections2;
import kotlin.collections.CollectionsKt;


import app.currency.sync.FavoritesViewModel;
import app.currency.sync.LookupLastKeyCoroutine;
import app.currency.sync.ReadLastKeyCoroutine;
import app.currency.sync.TimestampSyncTask;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.currency.CurrencyWithTranslation;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;


import androidx.appcompat.app.AlertDialog;

import checks.Checks;

import androidx.activity.OnBackPressedCallback;
import actions.FragmentAction;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import databinding.TwoViewBinding;

import java.util.Iterator;
import java.util.List;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.fragments.FavoriteDetailFragment;

public final class FavoriteDetailHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final FavoriteDetailFragment fragment;

    public FavoriteDetailHandler(FavoriteDetailFragment favoriteDetailFragment, int handlerCase) {
        super(1);
        this.caseIndex = handlerCase;
        this.fragment = favoriteDetailFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int currentCase = this.caseIndex;
        FavoriteDetailFragment favoriteDetailFragment = this.fragment;
        boolean handled = true;

        switch (currentCase) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) value;
                Checks.checkNotNullParameter("$this$addCallback", callback);
                DiffListAdapter adapter = favoriteDetailFragment.adapter;
                if (adapter == null) {
                    Checks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // An empty list launches the same TimestampSyncTask that the delete dialog runs.
                // Otherwise the symbols of the listed currencies go to LookupLastKeyCoroutine.
                if (adapter.differ.currentList.isEmpty()) {
                    FavoritesViewModel viewModel = favoriteDetailFragment.getViewModel();
                    Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new TimestampSyncTask(viewModel), 2);
                } else {
                    FavoritesViewModel lookupViewModel = favoriteDetailFragment.getViewModel();
                    DiffListAdapter listAdapter = favoriteDetailFragment.adapter;
                    if (listAdapter == null) {
                        Checks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    List currentList = listAdapter.differ.currentList;
                    Checks.checkNotNullExpressionValue("getCurrentList(...)", currentList);
                    // Builds a single string from the symbol of each list item in adapter order,
                    // using CurrencyCodeExtractor as the selector.
                    String symbols = Collections2.joinToString(currentList, null, null, null, CurrencyCodeExtractor.INSTANCE, 31);
                    Checks.launch(ViewModelKt.getViewModelScope(lookupViewModel), Dispatchers.getIO(), new LookupLastKeyCoroutine(lookupViewModel, symbols), 2);
                }
                // Both branches navigate up right after launching, without waiting for the
                // launched work to end.
                NavHostFragment.findNavController(favoriteDetailFragment).navigateUp();
                return Unit.INSTANCE;

            case 1:
                int itemId = ((Number) value).intValue();
                // Any id other than the delete action returns false, so the caller sees the item
                // as not handled.
                if (itemId != R.id.action_delete_favorite) {
                    handled = false;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(favoriteDetailFragment.requireContext());
                    builder.setTitle(R.string.delete_favorite_title);
                    builder.setMessage(R.string.delete_favorite_message);
                    // Only the positive button deletes, through DeleteFavoriteListener. Cancel has
                    // a null listener and just dismisses the dialog.
                    builder.setPositiveButton(R.string.delete, new DeleteFavoriteListener(favoriteDetailFragment));
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.create().show();
                }
                return handled;

            case 2:
                Long count = (Long) value;
                TwoViewBinding binding = favoriteDetailFragment.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = (MaterialButton) binding.firstView;
                Checks.checkNotNull(count);
                // The button is enabled only for a positive count, so 0 disables it. checkNotNull
                // throws if the observed count is null.
                materialButton.setEnabled(count.longValue() > 0);
                return Unit.INSTANCE;
            default:
                List currencies = (List) value;
                TwoViewBinding listBinding = favoriteDetailFragment.binding;
                if (listBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton btnAddCurrency = (MaterialButton) listBinding.firstView;
                Checks.checkNotNullExpressionValue("buttonAddCurrency", btnAddCurrency);
                // 0 and 8 are View.VISIBLE and View.GONE, so the add-currency button shows only
                // while the list is empty.
                btnAddCurrency.setVisibility(currencies.isEmpty() ? 0 : 8);
                if (!currencies.isEmpty()) {
                    // Without a selected currency, the first one in the list becomes selected
                    Iterator iterator = currencies.iterator();
                    Object found = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((CurrencyWithTranslation) candidate).currency.isBase) {
                            found = candidate;
                            break;
                        }
                    }
                    // When no currency is flagged isBase, this call returns without submitting the
                    // list. The adapter therefore receives only lists that are empty or contain a
                    // base currency.
                    if (found == null) {
                        FavoritesViewModel readViewModel = favoriteDetailFragment.getViewModel();
                        String symbol = ((CurrencyWithTranslation) CollectionsKt.first(currencies)).currency.symbol;
                        Checks.checkNotNullParameter("symbol", symbol);
                        Checks.launch(ViewModelKt.getViewModelScope(readViewModel), Dispatchers.getIO(), new ReadLastKeyCoroutine(readViewModel, symbol), 2);
                        return Unit.INSTANCE;
                    }
                }
                DiffListAdapter submitAdapter = favoriteDetailFragment.adapter;
                if (submitAdapter == null) {
                    Checks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The FragmentAction is passed as the commit callback and runs after the differ
                // has put the new list in place.
                submitAdapter.differ.submitList(currencies, new FragmentAction(27, favoriteDetailFragment));
                return Unit.INSTANCE;
        }
    }
}
