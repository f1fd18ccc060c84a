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

/**
 * Four fragment callbacks share this class, selected by caseIndex. 0 handles back press, 1 handles
 * an item id click, 2 handles a Long count, and any other value handles a new currency list.
 */
public final class FavoriteDetailHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final FavoriteDetailFragment fragment;

    public FavoriteDetailHandler(FavoriteDetailFragment favoriteDetailFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = favoriteDetailFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.caseIndex;
        FavoriteDetailFragment favoriteDetailFragment = this.fragment;
        boolean handled = true;

        switch (i) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) value;
                Checks.checkNotNullParameter("$this$addCallback", callback);
                DiffListAdapter adapter = favoriteDetailFragment.adapter;
                // An adapter that is not yet set fails here at once rather than with a later null
                // dereference.
                if (adapter == null) {
                    Checks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // An empty list starts TimestampSyncTask. Otherwise the listed symbols, joined
                // into one string, go to LookupLastKeyCoroutine. Either task runs in the view
                // model's scope on the background dispatcher. Navigation up does not wait for it.
                if (adapter.differ.currentList.isEmpty()) {
                    FavoritesViewModel viewModel = favoriteDetailFragment.getViewModel();
                    Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new TimestampSyncTask(viewModel), 2);
                } else {
                    FavoritesViewModel viewModel2 = favoriteDetailFragment.getViewModel();
                    DiffListAdapter adapter2 = favoriteDetailFragment.adapter;
                    if (adapter2 == null) {
                        Checks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    List list = adapter2.differ.currentList;
                    Checks.checkNotNullExpressionValue("getCurrentList(...)", list);
                    String symbols = Collections2.joinToString(list, null, null, null, CurrencyCodeExtractor.INSTANCE, 31);
                    Checks.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), new LookupLastKeyCoroutine(viewModel2, symbols), 2);
                }
                NavHostFragment.findNavController(favoriteDetailFragment).navigateUp();
                return Unit.INSTANCE;

            case 1:
                int intValue = ((Number) value).intValue();
                // Only this one id opens the delete confirmation. Any other id returns false, so
                // the click counts as not handled.
                if (intValue != R.id.action_delete_favorite) {
                    handled = false;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(favoriteDetailFragment.requireContext());
                    builder.setTitle(R.string.delete_favorite_title);
                    builder.setMessage(R.string.delete_favorite_message);
                    builder.setPositiveButton(R.string.delete, new DeleteFavoriteListener(favoriteDetailFragment));
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.create().show();
                }
                return handled;

            case 2:
                Long l = (Long) value;
                TwoViewBinding binding = favoriteDetailFragment.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = (MaterialButton) binding.firstView;
                // A null count fails here rather than when it is unboxed.
                Checks.checkNotNull(l);
                // Only a strictly positive count enables the button, so 0 disables it.
                materialButton.setEnabled(l.longValue() > 0);
                return Unit.INSTANCE;
            default:
                List list2 = (List) value;
                TwoViewBinding binding2 = favoriteDetailFragment.binding;
                if (binding2 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton btnAddCurrency = (MaterialButton) binding2.firstView;
                Checks.checkNotNullExpressionValue("buttonAddCurrency", btnAddCurrency);
                // 0 is View.VISIBLE and 8 is View.GONE, so the add button shows only while the
                // list is empty.
                btnAddCurrency.setVisibility(list2.isEmpty() ? 0 : 8);
                if (!list2.isEmpty()) {
                    // Without a selected currency, the first one in the list becomes selected
                    Iterator iterator = list2.iterator();
                    Object found = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((CurrencyWithTranslation) next).currency.isBase) {
                            found = next;
                            break;
                        }
                    }
                    // When nothing is selected, the list is not submitted in this pass. The first
                    // currency's symbol goes to ReadLastKeyCoroutine instead.
                    if (found == null) {
                        FavoritesViewModel viewModel3 = favoriteDetailFragment.getViewModel();
                        String symbol = ((CurrencyWithTranslation) CollectionsKt.first(list2)).currency.symbol;
                        Checks.checkNotNullParameter("symbol", symbol);
                        Checks.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), new ReadLastKeyCoroutine(viewModel3, symbol), 2);
                        return Unit.INSTANCE;
                    }
                }
                DiffListAdapter adapter3 = favoriteDetailFragment.adapter;
                if (adapter3 == null) {
                    Checks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A list with a selected currency, or an empty one, is handed to the adapter
                // together with the IndexedRunnable.
                adapter3.differ.submitList(list2, new FragmentAction(27, favoriteDetailFragment));
                return Unit.INSTANCE;
        }
    }
}
