/*
 * Lists the saved favorites and opens a favorite's detail screen, either for an existing entry or
 * for a new one with id 0. Each time the view is created, a cache reload is launched on the IO
 * dispatcher and the view model's observeFavorites LiveData is observed with a callback that holds
 * the list adapter. Opening a new favorite can be diverted to AppUtils.enqueueWork when
 * adShownCount is nonzero and the app's adsRemoved flag is false. Existing favorites always
 * navigate directly.
 */
package sk.zallarix.converter.ui.fragments;

import androidx.viewbinding.ViewBindings;
import app.activitycallbacks.ClickListeners;
import app.calc.IndexedCallback;

import kotlin.Lazy;
import kotlin.Pair;

import app.currency2.CurrencyGroupAdapter;

import app.ui.clipboard.ExtrasProvider;
import app.ui.clipboard.FactoryProvider;
import app.ui.clipboard.StoreProvider;

import app.currency.sync.CacheReloadTask;
import app.currency.sync.FavoritesViewModel;

import app.cache.FavoriteEntity;

import app.converter.flow.DispatchLambda;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.util2.AppUtils;

import kotlin.LazyKt;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.CallbackLambda;
import androidx.lifecycle.FunctionObserver;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Dispatchers;
import owners.OwnerProvider;

import androidx.core.os.BundleKt;
import com.google.android.material.button.MaterialButton;

import fragment.BaseFragment;
import fragment.FragmentSupplier;
import androidx.lifecycle.LifecycleOwner;

import bindings.FavoritesBinding;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;


import checks.Checks;

public final class FavoritesFragment extends BaseFragment implements IndexedCallback {
    /**
     * Id passed for a new favorite, and the bound at or below which openFavoriteDetail applies the
     * ad check.
     */
    public static final int DEFAULT_ID = 0;
    public final ViewModelLazy viewModel$delegate;
    public FavoritesBinding binding;
    /**
     * Read only in openFavoriteDetail; while it is 0, new favorites open without the ad check.
     */
    public int adShownCount;

    public FavoritesFragment() {
        super();
        final FragmentSupplier ownerSupplier = new FragmentSupplier(10, this);
        final Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(ownerSupplier, 5));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
        final StoreProvider storeProvider = new StoreProvider(ownerLazy, 4);
        final ExtrasProvider extrasProvider = new ExtrasProvider(ownerLazy, 4);
        final FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy, 4);
        // All three providers share ownerLazy, so the view model comes from a single owner that is
        // resolved once.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the detail screen, this menu is registered every time, with no condition.
        AppUtils.registerMenu(this, R.menu.menu_favorites, new DispatchLambda(16, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Checks.checkNotNullParameter("inflater", inflater);
        final View inflated = inflater.inflate(R.layout.fragment_favorites, parent, false);
        final int adContainerId = R.id.banner_ad_container;
        // Views are checked in the order banner container, add button, crowdin suggestion,
        // recycler, and the first missing one is named in the exception.
        final LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.banner_ad_container);
        if ((adContainer != null)) {

            final int addButtonId = R.id.add_button;
            final MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(inflated, R.id.add_button);
            if ((addButton != null)) {

                final int crowdinId = R.id.crowdin_suggestion;
                final LinearLayout crowdinSuggestion = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.crowdin_suggestion);
                if ((crowdinSuggestion != null)) {

                    final int recyclerId = R.id.recycler_view;
                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.recycler_view);
                    if ((recyclerView != null)) {

                        // binding is assigned only after all four views are found.
                        binding = new FavoritesBinding((ConstraintLayout) inflated, adContainer, addButton, crowdinSuggestion, recyclerView, 8);
                        final ConstraintLayout root = binding.getRoot();
                        Checks.checkNotNullExpressionValue("getRoot(...)", root);
                        return root;
                    }

                    final String resourceName = inflated.getResources().getResourceName(recyclerId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                final String resourceName = inflated.getResources().getResourceName(crowdinId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            final String resourceName = inflated.getResources().getResourceName(addButtonId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        final String resourceName = inflated.getResources().getResourceName(adContainerId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);
        FavoritesFragment.this.postponeEnterTransition();
        // The adapter is a local variable; after this method returns, only the recycler view and
        // the observer callback keep a reference to it.
        final CurrencyGroupAdapter adapter = new CurrencyGroupAdapter(this, false);
        final FavoritesBinding listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView itemsListView = listBinding.recyclerView;

            Checks.checkNotNullExpressionValue("recyclerView", itemsListView);
            AppUtils.setupRecyclerView(itemsListView, adapter, true);

            FavoritesViewModel viewModel = (FavoritesViewModel) FavoritesFragment.this.viewModel$delegate.getValue();
            // The reload is launched every time a view is created, including when the fragment's
            // view is rebuilt after returning from the back stack.
            Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new CacheReloadTask(viewModel), 2);
            final FavoritesViewModel favoritesViewModel = (FavoritesViewModel) FavoritesFragment.this.viewModel$delegate.getValue();

            final LiveData live = favoritesViewModel.observeFavorites();
            final LifecycleOwner owner = FavoritesFragment.this.getViewLifecycleOwner();
            final CallbackLambda callback = new CallbackLambda(this, 17, adapter);
            // The observer is tied to the view lifecycle, so it and the adapter it holds stop
            // receiving data when the view is destroyed.
            live.observe(owner, new FunctionObserver(10, callback));
            final FavoritesBinding buttonBinding = this.binding;
            if (buttonBinding != null) {
                MaterialButton addButton = buttonBinding.addButton;

                addButton.setOnClickListener(new ClickListeners(9, this));
                final FavoritesBinding bannerBinding = this.binding;
                if (bannerBinding != null) {
                    LinearLayout bannerView = bannerBinding.bannerAdContainer;

                    Checks.checkNotNullExpressionValue("bannerAdContainer", bannerView);
                    AppUtils.addGlobalLayoutListener(bannerView);
                    return;
                }
                // Reached only if binding is null here, meaning onCreateView did not assign it.
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void openFavoriteDetail(String title, long value) {
        // A new favorite may first require the ad step unless ads are removed.
        if ((value <= (long) DEFAULT_ID) && (FavoritesFragment.this.adShownCount != 0)) {
            final AndroidApp app = AndroidApp.instance;
            if (!AndroidApp.getApp().adsRemoved) {
                // Returns without navigating, so the detail screen is not opened on this call.
                AppUtils.enqueueWork(FavoritesFragment.this.requireActivity(), 3);
                return;
            }
        }
        // Passes the id and title under the keys "id" and "name"; an id of 0 matches the
        // DEFAULT_ID that FavoriteDetailFragment checks.
        AppUtils.navigateIfResumed(this, R.id.action_favoriteDetailFragment, BundleKt.bundleOf(new Pair("id", Long.valueOf(value)), new Pair("name", title)));
    }

    public static void showAddFavoriteDialog(FavoritesFragment fragment) {
        // The title for a new favorite comes from a string resource, and id 0 marks the favorite
        // as new.
        final String title = fragment.getString(R.string.new_favorite);
        Checks.checkNotNullExpressionValue("getString(...)", title);
        fragment.openFavoriteDetail(title, (long) DEFAULT_ID);
    }

    @Override
    public final void onItemEvent(int eventId, Object item) {
        // eventId is ignored, so every item event opens the detail screen. The cast to
        // FavoriteEntity happens before the null check on item.
        final FavoriteEntity favoriteEntity = (FavoriteEntity) item;
        Checks.checkNotNullParameter("item", favoriteEntity);
        FavoritesFragment.this.openFavoriteDetail(favoriteEntity.name, favoriteEntity.id);
    }

}
