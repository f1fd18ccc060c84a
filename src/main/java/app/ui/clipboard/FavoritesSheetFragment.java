/*
 * Bottom sheet that lists saved currency groups and, when the adapter reports a chosen favorite,
 * syncs that favorite's rates and closes. onAttach keeps a weak reference to the host and
 * onCreateView builds the binding. onViewCreated wires the list to two LiveData streams that share
 * one groups list and one adapter. Both view models are resolved lazily on the first getValue and
 * come back as the same instances afterwards. A stored counter, raised by each chosen favorite,
 * decides in onViewCreated whether an in-app review request is started.
 */
package app.ui.clipboard;

import androidx.viewbinding.ViewBindings;
import app.activitycallbacks.BillingResultListener;

import app.currency.sync.CacheReloadTask;
import app.currency.sync.ConverterViewModel;
import app.currency.sync.FavoriteSaveHandler;
import app.currency.sync.FavoritesViewModel;
import app.currency.sync.SyncCurrencyRates;

import app.currency2.CurrencyGroupAdapter;

import app.calc.IndexedCallback;
import app.calc.PreferenceStore;

import app.rates.FragmentFavoritesBinding;

import app.cache.FavoriteEntity;

import app.util2.AppUtils;

import kotlin.jvm.internal.Reflection;



import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.review.ReviewException;

import fragment.FragmentSupplier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlinx.coroutines.Dispatchers;
import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.MainActivity;

/**
 * Favorites screen. It lists saved currency groups, offers to save the current selection as a
 * group, and can request an in-app review. It must be attached to a MainActivity.
 */
public final class FavoritesSheetFragment extends BottomSheetDialogFragment implements IndexedCallback {
    public static final int INITIAL_VALUE;
    public FragmentFavoritesBinding binding;
    /**
     * Set only in onAttach; onViewCreated and onItemEvent call get() on each use, since the
     * activity can be collected in the meantime.
     */
    public WeakReference<MainActivity> activityReference;
    /**
     * Neither view model is built in the constructor; each is created or found on its first
     * getValue, which happens in onViewCreated, onItemEvent or getViewModel.
     */
    public final ViewModelLazy converterViewModel;
    public final ViewModelLazy favoritesViewModel;

    static {
        INITIAL_VALUE = 0;
    }

    public FavoritesSheetFragment() {
        // Each ViewModel's store, factory and extras providers share one owner, so all three
        // resolve against the same scope.
        FragmentSupplier favoritesOwnerProducer = new FragmentSupplier(5, this);
        // LazyKt.lazy defers the owner until a provider first asks for it and then returns that
        // same value, so no owner is looked up while the constructor runs.
        kotlin.Lazy favoritesOwner = kotlin.LazyKt.lazy(new owners.OwnerProvider(favoritesOwnerProducer, 1));
        this.favoritesViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), new StoreProvider(favoritesOwner, 0), new FactoryProvider(this, favoritesOwner, 1), new ExtrasProvider(favoritesOwner, 0));
        FragmentSupplier converterOwnerProducer = new FragmentSupplier(6, this);
        kotlin.Lazy converterOwner = kotlin.LazyKt.lazy(new owners.OwnerProvider(converterOwnerProducer, 2));
        this.converterViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConverterViewModel.class), new StoreProvider(converterOwner, 1), new FactoryProvider(this, converterOwner, 0), new ExtrasProvider(converterOwner, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        checks.Checks.checkNotNullParameter("inflater", layoutInflater);
        // viewId follows the lookup in progress, so the exception names the first required view
        // that is missing.
        View inflatedView = layoutInflater.inflate(R.layout.dialog_favorites, viewGroup, false);
        int viewId = R.id.addToFavorites;
        // Each cast assumes the layout's view class, so a view that is present but has another
        // class throws ClassCastException instead of the missing-view error below.
        LinearLayout addToFavorites = (LinearLayout) ViewBindings.findChildViewById(inflatedView, R.id.addToFavorites);
        if (addToFavorites != null) {
            viewId = R.id.buttonSave;
            MaterialButton buttonSave = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.buttonSave);
            if (buttonSave != null) {
                // Worked case: if currenciesLayout is absent, viewId already holds
                // R.id.currenciesLayout when the lookups stop, and the message names that id.
                viewId = R.id.currenciesLayout;
                LinearLayout currenciesLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedView, R.id.currenciesLayout);
                if (currenciesLayout != null) {
                    viewId = R.id.favoritesTitle;
                    TextView favoritesTitle = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.favoritesTitle);
                    if (favoritesTitle != null) {
                        viewId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflatedView, R.id.recycler_view);
                        if (recyclerView != null) {
                            // The inflated view itself is the root, so the layout's top element
                            // must be a LinearLayout or this cast throws.
                            LinearLayout root = (LinearLayout) inflatedView;
                            // binding is assigned only here. Every other access throws while it is
                            // null.
                            this.binding = new FragmentFavoritesBinding(root, addToFavorites, buttonSave, currenciesLayout, favoritesTitle, recyclerView, 4);
                            checks.Checks.checkNotNullExpressionValue("getRoot(...)", root);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        checks.Checks.checkNotNullParameter("view", view);
        // One groups list and one adapter go to both observers: the favorites observer fills
        // groups, and the selection observer reads it.
        ArrayList groups = new ArrayList();
        // The fragment is passed to the adapter as its IndexedCallback, whose onItemEvent handles
        // a chosen favorite.
        CurrencyGroupAdapter currencyGroupAdapter = new CurrencyGroupAdapter(this, true);
        // The binding is read into a local before the check; on null,
        // throwUninitializedPropertyAccessException is called and throw null follows, so the
        // method cannot go past that point either way.
        FragmentFavoritesBinding currentBinding = this.binding;
        if (currentBinding == null) {
            checks.Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cast holds because variant 4 stored the RecyclerView in recyclerView.
        RecyclerView recyclerView = (RecyclerView) currentBinding.recyclerView;
        checks.Checks.checkNotNullExpressionValue("recyclerView", recyclerView);
        AppUtils.setupRecyclerView(recyclerView, currencyGroupAdapter, true);
        FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.favoritesViewModel.getValue();
        // The cache reload is launched before either observer is attached.
        checks.Checks.launch(ViewModelKt.getViewModelScope(favoritesViewModel), Dispatchers.getIO(), new CacheReloadTask(favoritesViewModel), 2);
        // The reload runs on the IO dispatcher in the view model's scope and is not awaited, so
        // the first favorites emission can arrive before or after it ends.
        LiveData favorites = ((FavoritesViewModel) this.favoritesViewModel.getValue()).observeFavorites();
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed,
        // even if the fragment itself lives on.
        favorites.observe(getViewLifecycleOwner(), new FunctionObserver(8, new FavoritesObserver(groups, currencyGroupAdapter, this, 0)));
        ConverterViewModel converterViewModel = (ConverterViewModel) this.converterViewModel.getValue();
        // The selection stream is derived from refresh, which the favorites
        // observer sets to TRUE after loading.
        LiveData selectedCurrencies = androidx.lifecycle.Transformations.switchMap(converterViewModel.refresh, new FavoriteSaveHandler(converterViewModel, 1));
        // switchMap emits nothing until refresh has a value. On each new refresh value it drops
        // the previous inner stream, so only the latest one reaches this observer.
        selectedCurrencies.observe(getViewLifecycleOwner(), new FunctionObserver(8, new FavoritesObserver(groups, currencyGroupAdapter, this, 1)));
        // request an in-app review when the counter is a multiple of 10
        if (PreferenceStore.prefs.getInt("in_app_review_counter", 1) % 10 == 0) {
            // activityReference is set in onAttach(). It throws if unset, and the review is skipped once
            // the activity has been collected.
            WeakReference<MainActivity> weakReference = this.activityReference;
            // The counter test passes only for stored values such as 10 or 20; with no stored
            // value its default of 1 gives 1 % 10 = 1, so no review is requested.
            if (weakReference == null) {
                checks.Checks.throwUninitializedPropertyAccessException("activityReference");
                throw null;
            }
            MainActivity mainActivity = weakReference.get();
            if (mainActivity != null) {
                Context applicationContext = mainActivity.getApplicationContext();
                // The activity itself is used when it has no application context.
                Context context = applicationContext == null ? mainActivity : applicationContext;
                C3.e_2 reviewManager = new C3.e_2(context);
                V1_2 reviewHelper = new V1_2(reviewManager);
                C3.e_2 manager = (C3.e_2) reviewHelper.H;
                H0.a_2 logger = C3.e_2.c;
                logger.b("requestInAppReview (%s)", manager.b);
                tasks.ReviewTask task;
                // With no review service, the task fails at once with a ReviewException whose
                // status code is -1, and no connection is attempted.
                if (manager.a == null) {
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", H0.a_2.d(logger.G, "Play Store app is either not installed or not the official version", noArgs));
                    }
                    Locale locale = Locale.getDefault();
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = -1;
                    // When the map has no entry for -1, the detail is an empty string; otherwise
                    // it is the mapped text followed by a suffix built from E3.a_2.b.
                    HashMap errorMessages = E3.a_2.a;
                    Integer errorCode = -1;
                    formatArgs[1] = !errorMessages.containsKey(errorCode) ? ""
                            : (String) errorMessages.get(errorCode)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String) E3.a_2.b.get(errorCode) + ")";
                    // With no entry for -1, the message is Review Error(-1): followed by an empty
                    // detail.
                    String message = String.format(locale, "Review Error(%d): %s", formatArgs);
                    Status status = new Status(-1, message, null, null);
                    task = Bv.j(new ReviewException(status));
                } else {
                    tasks.TaskSource taskSource = new tasks.TaskSource();
                    D3.j_2 service = manager.a;
                    D3.h_2 request = new D3.h_2(manager, taskSource, taskSource, 2);
                    // Registering the task source and checking the connection counter both lock on
                    // service.f.
                    synchronized (service.f) {
                        // The source is added and its completion listener attached under one lock,
                        // so no other holder of service.f can see the source without its listener.
                        service.e.add(taskSource);
                        taskSource.task.addOnCompleteListener(new G2.k_2(service, taskSource, 1));
                    }
                    synchronized (service.f) {
                        // A previous counter value above zero only logs "Already connected". The
                        // connect request is posted either way.
                        if (service.k.getAndIncrement() > 0) {
                            H0.a_2 serviceLogger = service.b;
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                Log.d("PlayCore", H0.a_2.d(serviceLogger.G, "Already connected to the service.", noArgs));
                            }
                        }
                    }
                    D3.h_2 connect = new D3.h_2(service, taskSource, request, 0);
                    service.a().post(connect);
                    // The request is only posted, so the task can be returned before it completes;
                    // the listener added below receives the outcome.
                    task = taskSource.task;
                }
                // BillingResultListener receives the task's outcome, whether success or failure,
                // along with the activity and the review helper.
                task.addOnCompleteListener(new BillingResultListener(mainActivity, reviewHelper));
            }
        }
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        // The cast comes first. A null item passes it, since null casts to any type, and then
        // reaches the parameter check, while an item of another class throws ClassCastException.
        FavoriteEntity favorite = (FavoriteEntity) item;
        checks.Checks.checkNotNullParameter("item", favorite);
        SharedPreferences prefs = PreferenceStore.prefs;
        // Default 0 here, so the first tap stores 1 and the tenth stores 10, which meets the
        // multiple-of-10 check in L.
        int counter = PreferenceStore.prefs.getInt("in_app_review_counter", 0) + 1;
        // commit() writes synchronously, so the new count is stored before the next read.
        PreferenceStore.editor.putInt("in_app_review_counter", counter).commit();
        // The lazy hands back the same view model instance that onViewCreated used.
        FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.favoritesViewModel.getValue();
        // The rate sync for the chosen favorite runs on the view model's scope, not tied to this
        // fragment's view.
        kotlinx.coroutines.Job sync = checks.Checks.launch(ViewModelKt.getViewModelScope(favoritesViewModel), Dispatchers.getIO(), new SyncCurrencyRates(favoritesViewModel, favorite), 2);
        // The sync is already launched when this check runs, so a missing reference throws only
        // after the job has started.
        WeakReference<MainActivity> weakReference = this.activityReference;
        if (weakReference != null) {
            MainActivity mainActivity = weakReference.get();
            if (mainActivity != null) {
                mainActivity.requestInAppReview(true);
                // The converter's reload above may run before the sync has stored the favourite's currencies: reload once more after it.
                sync.invokeOnCompletion(cause -> { mainActivity.getViewModel().refresh.postValue(Boolean.TRUE); return kotlin.Unit.INSTANCE; });
            }
            // dismiss does not wait for the sync; it runs whenever the reference was set, even
            // when the activity has been collected.
            dismiss();
            return;
        }
        // Reached only while activityReference is still null, that is, when onAttach has not run.
        checks.Checks.throwUninitializedPropertyAccessException("activityReference");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        checks.Checks.checkNotNullParameter("context", context);
        // super.onAttach runs before the host check, so a wrong host is rejected only after the
        // base class has attached.
        super.onAttach(context);
        // Only a MainActivity host is accepted. The weak reference keeps the fragment from holding
        // the activity alive.
        if (context instanceof MainActivity) {
            this.activityReference = new WeakReference<>((MainActivity) context);
            return;
        }
        // getName gives the fully qualified class name for the message.
        throw new IllegalStateException("Context must be an instance of " + MainActivity.class.getName());
    }

    /** The favorites view model of this sheet. */
    public final FavoritesViewModel getViewModel() {
        // The first call creates or finds the view model through the lazy; later calls return the
        // same instance.
        return (FavoritesViewModel) this.favoritesViewModel.getValue();
    }
}
