/*
 * Static helpers that the rest of the app calls for small platform tasks: network checks, view
 * visibility, list setup, banner placement, navigation and menus guarded by lifecycle state, a
 * feedback mail chooser, the premium dialog, the daily rates notification and widget refresh
 * broadcasts. The class holds no mutable state; only two constants are shared.
 * RATES_NOTIFICATION_ID is also the request code of both PendingIntents, which ties the
 * notification to its intents. Several helpers read the app singleton through AndroidApp.getApp(),
 * for the ads-removed flag and the current number format, so that singleton must be set up before
 * they run.
 */
package app.util2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import adrequest.AdRequestData;
import adrequest.RequestBuilder;

import app.ads.BannerContainerCallback;
import app.cache.CurrencyEntity;
import app.cache.RateEntity;
import app.calc.MenuItemHandler;

import com.google.android.gms.ads.AdView;

import platform.ChannelFactory;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;

/** The app's small helpers for views, lists, navigation, widgets and notifications. */
public final class AppUtils {
    /** Google's test banner unit: the recovered build keeps only the app-open unit among its strings. */
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    /** One rates notification at a time: each day's replaces the last. */
    private static final int RATES_NOTIFICATION_ID = 1;

    /**
     * Private so the class is never instantiated.
     */
    private AppUtils() {
    }

    /** True when the active network reaches the internet. */
    public static boolean isNetworkConnected(Context context) {
        // Only NET_CAPABILITY_INTERNET is tested, not VALIDATED, so a network that advertises
        // internet access counts as connected even if it cannot actually reach it.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hidden views take no space (GONE). */
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Flag pictures are not in the recovered build: every currency shows the same placeholder. */
    public static int getFlagResource(String symbol) {
        return R.drawable.ic_flag;
    }

    /** A vertical list; withDivider draws a line between rows. */
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, boolean withDivider) {
        // Replaces any previous layout manager and adapter. Each call with withDivider adds
        // another decoration, so call this once per list to avoid stacked lines.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        if (withDivider) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * Puts a banner in the container once it is laid out (the banner needs its width); with ads
     * removed the container stays hidden. A banner that does not load hides it
     * (BannerContainerCallback).
     */
    public static void addGlobalLayoutListener(ViewGroup container) {
        // The ads-removed flag is read once, at call time; if ads are removed later, a banner that
        // was already requested stays in place.
        if (AndroidApp.getApp().adsRemoved) {
            hideView(container);
            return;
        }
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the banner is built on the first layout
                // pass only; without this, every relayout would create another AdView.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                AdView banner = new AdView(container.getContext());
                banner.setAdUnitId(BANNER_AD_UNIT_ID);
                banner.setAdListener(new BannerContainerCallback(container));
                // Clears earlier children so the container holds only this banner.
                container.removeAllViews();
                container.addView(banner);
                // The ad listener is set before loadAd, so no load result can arrive unheard.
                banner.loadAd(new AdRequestData(new RequestBuilder()));
            }
        });
    }

    /** Midnight of the calendar's day. */
    public static void clearTimeOfDay(Calendar calendar) {
        // Day, month and year are kept. Calendar recomputes its time lazily, so the change shows
        // on the next read.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Kotlin's hash-map capacity for an expected size. */
    public static int mapCapacity(int expectedSize) {
        // Sizes below 3 get one extra slot; larger sizes are divided by 0.75 and one is added, so
        // 12 gives 17.
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The pattern a precision stands for: 2 gives "0.00". */
    public static String decimalPattern(int precision) {
        // A precision of 0 or below gives just "0."; 6, the largest precision chip, gives
        // "0.000000".
        StringBuilder pattern = new StringBuilder("0.");
        for (int i = 0; i < precision; i++) {
            pattern.append('0');
        }
        return pattern.toString();
    }

    /** Navigates only while the fragment is resumed, so a second tap during a transition does nothing. */
    public static void navigateIfResumed(Fragment fragment, int actionId, Bundle args) {
        if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            NavHostFragment.findNavController(fragment).navigate(actionId, args);
        }
    }

    /**
     * Adds the menu to the fragment's activity while the fragment is resumed. The callers register
     * in onCreate, before a view exists, so the fragment's own lifecycle bounds the menu.
     */
    public static void registerMenu(Fragment fragment, int menuRes, Function1 handler) {
        // Passing the fragment as the LifecycleOwner removes the menu when the fragment drops
        // below RESUMED and unregisters it when the fragment is destroyed.
        fragment.requireActivity().addMenuProvider(new MenuItemHandler(menuRes, handler), fragment, Lifecycle.State.RESUMED);
    }

    /** Opens a mail app with the feedback subject; the user picks the app. */
    public static void sendFeedbackEmail(Fragment fragment) {
        Context context = fragment.requireContext();
        // SENDTO with a bare mailto: URI is what limits the matching apps to mail handlers and
        // leaves the recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // createChooser shows the picker even when a default mail app is set, and uses the
        // send_feedback string as its title.
        fragment.startActivity(Intent.createChooser(intent, context.getString(R.string.send_feedback)));
    }

    /**
     * Shows the premium offer for one feature type (app.ui.clipboard.PremiumTypeDialogFragment,
     * argument "type"). It is made through the activity's fragment factory, as a restored
     * fragment is.
     */
    public static void enqueueWork(FragmentActivity activity, int type) {
        // The dialog class is named by a string, so renaming or moving it breaks only at run time,
        // when instantiate fails.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), "app.ui.clipboard.PremiumTypeDialogFragment");
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        // A null tag means this dialog cannot be found later by tag.
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * The daily rates notification: one line per rate of the base currency. Its action opens the
     * notification settings (NotificationReceiver); nothing is posted while notifications are off.
     */
    public static void showRatesNotification(Context context, CurrencyEntity baseCurrency, List<RateEntity> rates) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Returns before any formatting work, so blocked notifications cost nothing.
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        // getValue() is used without a null check, so settingsData must already hold settings when
        // this runs.
        NumberFormat format = AndroidApp.getApp().settingsData.getValue().numberFormat();
        NotificationCompat.InboxStyle lines = new NotificationCompat.InboxStyle();
        // first becomes the collapsed text. With an empty rates list it stays null, and the
        // notification has no content text and an empty inbox.
        String first = null;
        for (RateEntity rate : rates) {
            // rate_format receives the base symbol, the formatted rate and the quote symbol, in
            // that order; for base EUR and a rate to USD, the arguments are EUR, the rate as the
            // settings format prints it, and USD.
            String line = context.getString(R.string.rate_format, baseCurrency.symbol, format.format(rate.rate), rate.quoteSymbol);
            lines.addLine(line);
            if (first == null) {
                first = line;
            }
        }
        // FLAG_IMMUTABLE keeps receivers from altering the intents; FLAG_UPDATE_CURRENT puts fresh
        // extras into an existing matching PendingIntent instead of keeping the old ones.
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The explicit class name sends the action to the receiver inside this package, and the id
        // extra tells it which notification the tap came from.
        Intent manage = new Intent("action_manage_notifications")
                .setClassName(context, "sk.zallarix.converter.helpers.NotificationReceiver")
                .putExtra("id", RATES_NOTIFICATION_ID);
        // The reminder channel must already exist, or on platforms with channels the notification
        // is dropped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ChannelFactory.REMINDER_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_blue)
                .setContentTitle(context.getString(R.string.daily_reminder))
                .setContentText(first)
                .setStyle(lines)
                .setContentIntent(PendingIntent.getActivity(context, RATES_NOTIFICATION_ID, open, flags))
                .addAction(0, context.getString(R.string.settings), PendingIntent.getBroadcast(context, RATES_NOTIFICATION_ID, manage, flags))
                .setAutoCancel(true);
        manager.notify(RATES_NOTIFICATION_ID, builder.build());
    }

    /**
     * Asks the widget's provider to redraw it. The type names the provider class; the host's
     * record of the widget gives that same provider, and a deleted widget gets nothing.
     */
    public static void sendUpdate(Context context, int appWidgetId, int type) {
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        if (info == null) {
            return;
        }
        // Only the provider from the host's record receives the broadcast, with just this id in
        // the array, so the provider's other widgets are not redrawn.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        context.sendBroadcast(intent);
    }

    /** Kotlin's intercepted(): the continuation as its dispatcher wraps it. */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Hides the soft keyboard as soon as the list is dragged, so the rows under it can be seen. */
    public static void attachInputMethodListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Reacts only when a user drag begins; settling after a fling or a programmatic
                // scroll does not hide the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
                    // Flags 0 hides the keyboard however it was shown, and the list's window token
                    // picks the window it belongs to.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }
}
