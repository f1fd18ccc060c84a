/*
 * Shows the currencies of one favorite, or of a favorite that the view model loads itself when the
 * navigation argument id is 0. The id ends up in the view model's favoriteIdLiveData. Both the
 * screen's handler and the currency list observe that value, and the list is rebuilt through a
 * switchMap whenever the id changes. Item actions arrive in onItemEvent and either launch
 * view-model tasks on the IO dispatcher or open FavoriteCurrenciesActivity for the current id.
 * Views must be bound in onCreateView before onViewCreated reads the binding.
 */
package sk.zallarix.converter.ui.fragments;

import androidx.viewbinding.ViewBindings;
import app.activitycallbacks.ClickListeners;
import app.cache.CurrencyEntity;

import app.calc.IndexedCallback;

import app.currency2.CurrencyListAdapter;

import app.ui.clipboard.ExtrasProvider;
import app.ui.clipboard.FactoryProvider;
import app.ui.clipboard.StoreProvider;

import app.ui.binding.FavoriteDetailArgs;
import app.ui.binding.FavoriteDetailHandler;

import app.currency.sync.FavoriteCurrencyFlowMapper;
import app.currency.sync.FavoritesViewModel;
import app.currency.sync.ReadLastKeyCoroutine;
import app.currency.sync.TimestampSaveTask;
import app.currency.sync.ValueLoadTask;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.activity.OnBackPressedDispatcherKt;

import app.util2.AppUtils;

import kotlin.LazyKt;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FunctionObserver;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Dispatchers;
import owners.OwnerProvider;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.button.MaterialButton;
import databinding.TwoViewBinding;

import fragment.BaseFragment;
import fragment.FragmentSupplier;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;


import checks.Checks;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.currencies.FavoriteCurrenciesActivity;

public final class FavoriteDetailFragment extends BaseFragment implements IndexedCallback {
    /**
     * Argument id that means no favorite was passed. It decides whether the menu is shown and
     * which way the id is obtained.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Navigation arguments, resolved lazily; onCreate is the first place that reads them.
     */
    public final NavArgsLazy args$delegate;
    public CurrencyListAdapter adapter;

    public TwoViewBinding binding;
    /**
     * The store, factory and extras providers all share ownerLazy, so the view model comes from a
     * single owner that is resolved once.
     */
    public final ViewModelLazy viewModel$delegate;

    public FavoriteDetailFragment() {
        super();
        final FragmentSupplier ownerSupplier = new FragmentSupplier(9, this);
        final Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(ownerSupplier, 4));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
        final StoreProvider storeProvider = new StoreProvider(ownerLazy, 3);
        final ExtrasProvider extrasProvider = new ExtrasProvider(ownerLazy, 3);
        final FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy, 3);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        final FragmentSupplier owner = new FragmentSupplier(8, this);
        this.args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FavoriteDetailArgs.class), owner);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu is registered only when the arguments name an existing favorite, meaning an id
        // other than 0.
        if ((((FavoriteDetailArgs) args$delegate.getValue()).getId() != DEFAULT_ID)) {
            AppUtils.registerMenu(this, R.menu.menu_favorite_detail, new FavoriteDetailHandler(this, 1));

        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Checks.checkNotNullParameter("inflater", inflater);
        // attachToParent is false because the fragment framework adds the returned root itself.
        final View inflated = inflater.inflate(R.layout.fragment_favorite_detail, parent, false);
        final int buttonId = R.id.button;
        // The button is looked up first, so when both views are missing the exception names the
        // button.
        final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(inflated, R.id.button);
        if ((button != null)) {

            final int recyclerId = R.id.recycler_view;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.recycler_view);
            if ((recyclerView != null)) {

                // binding is assigned only once both views exist; a missing view instead ends in a
                // NullPointerException naming its resource id.
                binding = new TwoViewBinding((ConstraintLayout) inflated, button, recyclerView, 17);
                final ConstraintLayout root = (ConstraintLayout) inflated;
                Checks.checkNotNullExpressionValue("getRoot(...)", root);
                return root;
            }

            final String resourceName = inflated.getResources().getResourceName(recyclerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        final String resourceName = inflated.getResources().getResourceName(buttonId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);
        FavoriteDetailFragment.this.postponeEnterTransition();
        // The adapter receives this fragment, which implements IndexedCallback, so item actions
        // come back through onItemEvent.
        adapter = new CurrencyListAdapter(this, 1);
        final TwoViewBinding listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView itemsListView = (RecyclerView) listBinding.secondView;
            Checks.checkNotNullExpressionValue("recyclerView", itemsListView);
            CurrencyListAdapter source = adapter;
            if (source != null) {

                AppUtils.setupRecyclerView(itemsListView, source, true);
                // Worked example: an id of 0 launches ValueLoadTask to supply the id, while an id
                // of 7 is written straight into favoriteIdLiveData.
                final long id = ((FavoriteDetailArgs) args$delegate.getValue()).getId();
                // Without a favorite id the view model loads one itself.
                if ((id == (long) DEFAULT_ID)) {
                    final FavoritesViewModel viewModel = FavoriteDetailFragment.this.getViewModel();
                    Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new ValueLoadTask(viewModel), 2);
                } else {
                    // setValue is the synchronous LiveData setter, so this must run on the main
                    // thread, which onViewCreated does.
                    FavoriteDetailFragment.this.getViewModel().favoriteIdLiveData.setValue(((FavoriteDetailArgs) args$delegate.getValue()).getId());
                }

                final FavoritesViewModel idViewModel = FavoriteDetailFragment.this.getViewModel();
                final LiveData live = idViewModel.favoriteIdLiveData;
                final LifecycleOwner owner = FavoriteDetailFragment.this.getViewLifecycleOwner();
                final FavoriteDetailHandler callback = new FavoriteDetailHandler(this, 2);
                // The observer is tied to the view's lifecycle, so it stops when the view is
                // destroyed even if the fragment stays.
                live.observe(owner, new FunctionObserver(9, callback));
                final FavoritesViewModel listViewModel = FavoriteDetailFragment.this.getViewModel();

                // The currency list is derived from favoriteIdLiveData. It follows whichever id the load
                // or the arguments supplied.
                final LiveData currenciesData = Transformations.switchMap(listViewModel.favoriteIdLiveData, new FavoriteCurrencyFlowMapper(listViewModel, 1));

                final LifecycleOwner lifecycleTarget = FavoriteDetailFragment.this.getViewLifecycleOwner();
                final FavoriteDetailHandler fragLambda = new FavoriteDetailHandler(this, 3);

                currenciesData.observe(lifecycleTarget, new FunctionObserver(9, fragLambda));
                final TwoViewBinding buttonBinding = this.binding;
                if (buttonBinding != null) {
                    MaterialButton viewCurrenciesButton = (MaterialButton) buttonBinding.firstView;

                    viewCurrenciesButton.setOnClickListener(new ClickListeners(8, this));
                    return;
                }
                // Reached only if binding is null here, meaning onCreateView did not assign it.
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Checks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter("context", context);
        super.onAttach(context);
        final OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Checks.checkNotNullExpressionValue("<get-onBackPressedDispatcher>(...)", dispatcher);
        // The callback is enabled from the start and tied to this fragment's lifecycle, so back
        // presses reach it only while the fragment is alive.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new FavoriteDetailHandler(this, 0));
    }

    public final FavoritesViewModel getViewModel() {
        // The view model is created on the first call and the same instance is returned
        // afterwards.
        return (FavoritesViewModel) viewModel$delegate.getValue();
    }

    public final void openFavoriteCurrencies() {
        // The id is null until the load or the arguments have set it; in that case the method does
        // nothing.
        final Number id = FavoriteDetailFragment.this.getViewModel().favoriteIdLiveData.getValue();
        if ((id == null)) {
            return;
        }

        final long longId = id.longValue();
        // FavoriteCurrenciesActivity reads this "id" extra in its onCreate; for example, id 5 here
        // becomes its favoriteId 5.
        startActivity(new Intent(requireContext(), FavoriteCurrenciesActivity.class).putExtra("id", longId));
    }

    @Override
    public final void onItemEvent(int actionId, Object item) {
        Checks.checkNotNullParameter("item", item);
        // item is cast before branching, so every branch needs a CurrencyEntity, even the fallback
        // that never uses symbol.
        final String symbol = ((CurrencyEntity) item).symbol;
        // calculateInput launches ReadLastKeyCoroutine, reloadFavorite launches TimestampSaveTask,
        // and any other action opens the favorite's currency picker.
        if ((actionId != R.id.action_calculateInput)) {
            if ((actionId != R.id.action_reloadFavorite)) {
                FavoriteDetailFragment.this.openFavoriteCurrencies();
            } else {
                final FavoritesViewModel viewModel = FavoriteDetailFragment.this.getViewModel();
                Checks.checkNotNullParameter("symbol", symbol);
                Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new TimestampSaveTask(viewModel, symbol), 2);
            }
        } else {
            final FavoritesViewModel favoritesViewModel = FavoriteDetailFragment.this.getViewModel();
            Checks.checkNotNullParameter("symbol", symbol);
            Checks.launch(ViewModelKt.getViewModelScope(favoritesViewModel), Dispatchers.getIO(), new ReadLastKeyCoroutine(favoritesViewModel, symbol), 2);
        }
    }

}
