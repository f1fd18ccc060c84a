/*
 * Builds the currency picker shared by several screens. The list, search field, type chips and
 * drag-to-reorder live here, while subclasses supply the rows and decide what a check or a new
 * order changes. Rows come from the subclass's LiveData, and the search text and chip choice are
 * written into the view model's filter, which setFilter replaces only when it differs. A drag
 * works on a private copy of the rows; when it ends, it hands the checked rows to the subclass in
 * their new order and saves the scroll position for onListCommitted. onCreate creates the binding,
 * adapter and touch helper, so other members need it to have run.
 */
package currencylist;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.activitycallbacks.EdgeToEdgeActivity;
import app.cache.CurrencyEntity;
import app.converter.flow.DispatchLambda;
import app.currency.CurrencyWithTranslation;
import app.currency.Filter;
import app.currency.sync.ConverterViewModel;
import app.currency2.CurrencyAdapter;
import app.currency2.CurrencyViewHolder;
import databinding.ActivityCurrenciesBinding;
import sk.zallarix.converter.R;

/**
 * The currency picker: a searchable list of all currencies with type chips (currencies, metals,
 * crypto), a check box per row and drag to reorder the checked ones, above them the selected
 * count. The screens built on it say which list they show and where a selection or a new order is
 * stored. It is opened for a result and answers RESULT_OK on back.
 */
public abstract class BaseCurrencyActivity extends EdgeToEdgeActivity {
    public ActivityCurrenciesBinding binding;
    public CurrencyAdapter currenciesAdapter;
    /** Set on the list while rows move (a drag, a selection); null otherwise, so a new search does not animate. */
    public final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
    /** The scroll position saved before a change that re-sorts the list, restored once the new list is shown. */
    public Parcelable savedLayoutState;
    public ItemTouchHelper itemTouchHelper;
    public SearchView searchView;
    private ConverterViewModel viewModel;

    /** The rows of the list, as rows are shown: CurrencyWithTranslation. */
    public abstract LiveData observeCurrencies();

    /** A check box changed: the currency comes with sort 1 when checked, 0 when unchecked. */
    public abstract void onItemSelected(CurrencyEntity item);

    /** A drag ended: the checked currencies in their new order, top first. */
    public abstract void onItemsReordered(ArrayList items);

    /** How many currencies must be chosen; 0 places no limit but the free one. */
    public int getSelectionMode() {
        return 0;
    }

    public final ActivityCurrenciesBinding getBinding() {
        return binding;
    }

    public final ConverterViewModel getViewModel() {
        if (viewModel == null) {
            // ViewModelProvider gives back the same instance after recreation, so the filter, and
            // with it the search and the type chip, outlives a rotation.
            viewModel = new ViewModelProvider(this).get(ConverterViewModel.class);
        }
        return viewModel;
    }

    /** The most currencies the selected-count label offers. */
    public final int maxSelection() {
        // For example, a mode of 3 offers 3, and a mode of 0 falls back to the adapter's maxItems.
        return getSelectionMode() > 0 ? getSelectionMode() : currenciesAdapter.maxItems;
    }

    public final void updateCurrency(CurrencyEntity currency) {
        onItemSelected(currency);
    }

    public final void startDrag(CurrencyViewHolder holder) {
        // Set just before the drag, so the rows that move under it animate.
        binding.recyclerView.setItemAnimator(itemAnimator);
        itemTouchHelper.startDrag(holder);
    }

    /**
     * A new list is shown. Rows carry the selected count and the filter, which row equality leaves
     * out, so every row is bound again and its check box limit and drag handle follow them.
     */
    public final void onListCommitted() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        // Applied once and then dropped, so only the first list after a drag or re-sort scrolls
        // back; without a layout manager, the saved state waits for a later list.
        if (savedLayoutState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(savedLayoutState);
            savedLayoutState = null;
        }
        // A non-null payload lets the item animator keep each holder in place instead of
        // cross-fading to a new one.
        currenciesAdapter.notifyItemRangeChanged(0, currenciesAdapter.getItemCount(), Boolean.TRUE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCurrenciesBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The selection mode is read once here, so a subclass's getSelectionMode must already
        // answer correctly while super.onCreate runs.
        currenciesAdapter = new CurrencyAdapter(this, getSelectionMode());
        RecyclerView list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(currenciesAdapter);
        itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(list);

        // The observer is tied to this activity's lifecycle: values are delivered only while the
        // activity is at least started, and the observer is removed on destroy.
        observeCurrencies().observe(this, new DispatchLambda(15, this)::invoke);

        binding.chipGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // No chip checked shows every type.
            int type = -1;
            if (!checkedIds.isEmpty()) {
                int id = checkedIds.get(0);
                // Only the first checked id counts: chip_metals gives type 2, chip_crypto gives 1,
                // any other chip gives 0, and no chip gives -1. The search text is kept.
                type = id == R.id.chip_metals ? 2 : id == R.id.chip_crypto ? 1 : 0;
            }
            setFilter(filter().searchQuery, type);
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // An open search is closed first; the next back leaves.
                if (!filter().searchQuery.isEmpty() && searchView != null) {
                    // setQuery fires onQueryTextChange with the empty text, which clears the
                    // filter's query through setFilter. clearFocus hides the keyboard, and
                    // setIconified(true) collapses the field.
                    searchView.setQuery("", true);
                    searchView.clearFocus();
                    searchView.setIconified(true);
                    return;
                }
                // RESULT_OK is set every time back leaves the screen, whatever was changed.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view, menu);
        // Kept so that back can close the search. Until the menu is created it is null, and back
        // simply leaves.
        searchView = (SearchView) menu.findItem(R.id.search_view).getActionView();
        searchView.setQueryHint(getString(R.string.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A null text counts as empty, and the chosen type is kept.
                setFilter(newText == null ? "" : newText, filter().type);
                return true;
            }
        });
        // A search kept by the view model (the activity was recreated) is shown again.
        if (!filter().searchQuery.isEmpty()) {
            // submit is false, but the change callback still fires with the same text, and
            // setFilter drops it because the filter is unchanged.
            searchView.setQuery(filter().searchQuery, false);
            searchView.setIconified(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through back, so it too closes an open search first and sets the result.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Filter filter() {
        // Callers use the value directly, so filterLiveData must hold a Filter before any of them
        // runs.
        return (Filter) getViewModel().filterLiveData.getValue();
    }

    private void setFilter(String query, int type) {
        MutableLiveData flow = getViewModel().filterLiveData;
        Filter current = (Filter) flow.getValue();
        // The excluded currencies carry over; only the query and the type change.
        Filter next = new Filter(query, type, current.excludeCurrencies);
        // An equal filter is not set again, so observers do no work for it.
        if (!next.equals(current)) {
            flow.setValue(next);
        }
    }

    /** Vertical drags of checked rows only; rows are not swiped. */
    private final class DragCallback extends ItemTouchHelper.SimpleCallback {
        /** The list in its dragged order, copied at the first move of a drag. */
        private List<Object> moved;

        DragCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drags start from the handle or a long press through startDrag.
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // NO_POSITION (-1) is returned for a holder whose position is pending, and such a move
            // is refused below.
            int from = viewHolder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (moved == null) {
                // Taken at a drag's first move. Every later move in the same drag swaps inside
                // this copy, and the differ's list stays as it was.
                moved = new ArrayList<>(currenciesAdapter.differ.currentList);
            }
            // A checked row moves only among the checked ones.
            if (from < 0 || to < 0 || !((CurrencyWithTranslation) moved.get(to)).currency.hasSort()) {
                return false;
            }
            // For example, with A and B checked and C not, dragging A onto B turns the copy into
            // B, A, C, while a move onto C is refused.
            Collections.swap(moved, from, to);
            currenciesAdapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            recyclerView.setItemAnimator(null);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Saved before the check below, so a drag without a move also stores a position.
            savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
            if (moved == null) {
                return;
            }
            ArrayList<CurrencyEntity> items = new ArrayList<>();
            for (Object row : moved) {
                CurrencyEntity currency = ((CurrencyWithTranslation) row).currency;
                // Unchecked rows are dropped, so for B, A, C the subclass gets B and then A.
                if (currency.hasSort()) {
                    items.add(currency);
                }
            }
            // Cleared before the callback, so the next drag starts again from the adapter's rows.
            moved = null;
            onItemsReordered(items);
        }
    }
}
