/*
 * Starts the app: it publishes itself and its context in static fields, restores the premium state
 * and saved settings, applies the theme, creates the billing manager, starts ad loading when ads
 * are not removed, and registers the notification channels. premiumUnlocked and adsRemoved gate
 * every ad: applyPremium derives one from the other and drops loaded ads, so ads are requested
 * only while premium is not owned.
 */
package sk.zallarix.converter;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import ads.NativeAdHandle;

import adrequest.AdRequestData;
import adrequest.RequestBuilder;

import app.ads.AdsInitCoroutine;
import app.ads.InterstitialLoadCallback;
import app.calc.PreferenceStore;
import app.currency.SettingsHelper;

import billing.PremiumBillingManager;

import com.google.android.gms.internal.ads.d6;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import platform.ChannelFactory;

import rewarded.RewardedAd;

import sk.zallarix.converter.models.Settings;

/**
 * The Application: every screen, worker and widget reaches the app, its context and its shared
 * state through the static instance set in onCreate.
 */
public final class AndroidApp extends Application {
    /** Google's test interstitial unit: the recovered build keeps only the app-open unit among its strings. */
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Both fields stay null until onCreate sets them; context holds the application context, which
     * lives as long as the process.
     */
    public static AndroidApp instance;
    public static Context context;

    /** The saved settings; screens observe it and redraw when a setting changes. */
    public final MutableLiveData<Settings> settingsData = new MutableLiveData<>();

    /** The store connection, made in onCreate and connected by StartAppActivity (or SettingsFragment). */
    public PremiumBillingManager billingManager;

    /** Premium is owned: read from the stored purchase at start, set again when a purchase goes through. */
    public boolean premiumUnlocked;

    /** No ads and no premium limits; follows premiumUnlocked through applyPremium. */
    public boolean adsRemoved;

    /** Gets TRUE each time the store confirms a premium purchase (PremiumBillingManager.verifyPurchase). */
    public final MutableLiveData<Boolean> purchaseResult = new MutableLiveData<>();

    /** The native ad shown on the personalize and support screens; null hides their ad space. */
    public final MutableLiveData<NativeAdHandle> nativeAdData = new MutableLiveData<>();

    /** The loaded app-open ad (AdLoadCallback), shown once by StartAppActivity; null when none loaded. */
    public d6 nativeAdOptions;

    /** The loaded interstitial (InterstitialLoadCallback); null until one loads. */
    public RewardedAd rewardedAd;

    /**
     * getApp and getInstance return the same static field.
     */
    public static AndroidApp getApp() {
        return instance;
    }

    public static AndroidApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // PreferenceStore's static init reads instance, so it is first touched only from here on.
        premiumUnlocked = PreferenceStore.readBoolean("premium_purchased");
        // This must follow the read above, because adsRemoved is derived from premiumUnlocked and
        // the ad check below reads adsRemoved.
        applyPremium();
        Settings settings = SettingsHelper.loadSettings();
        settingsData.setValue(settings);
        // The mode is set before any activity is created, so the first screen already opens in the
        // saved theme.
        AppCompatDelegate.setDefaultNightMode(settings.getThemeMode());
        billingManager = new PremiumBillingManager(this);
        // With premium owned, the ads SDK is not started here and no interstitial is requested.
        if (!adsRemoved) {
            configureAndLoadAd(() -> {
                loadInterstitialAd();
                // Function0 must return a value, hence Unit.
                return kotlin.Unit.INSTANCE;
            });
        }
        NotificationManagerCompat notifications = NotificationManagerCompat.from(this);
        // Creating a channel that already exists keeps the user's settings for it, so repeating
        // this on every start changes nothing the user chose.
        notifications.createNotificationChannel(ChannelFactory.defaultChannel());
        notifications.createNotificationChannel(ChannelFactory.reminderChannel());
    }

    /** Ads stop as soon as premium is owned: loaded ads are dropped and none is asked for again. */
    public void applyPremium() {
        // Example: premiumUnlocked true sets adsRemoved to true and clears both ad fields; false
        // leaves any loaded ads in place.
        adsRemoved = premiumUnlocked;
        if (adsRemoved) {
            rewardedAd = null;
            nativeAdOptions = null;
        }
    }

    /**
     * Starts the ads SDK (once per process) and runs callback when it is ready; the callback then
     * loads the ad it wants.
     */
    public void configureAndLoadAd(Function0 callback) {
        // Each call makes a new IO scope, tied to no lifecycle, in which AdsInitCoroutine runs
        // with this app and the callback.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new AdsInitCoroutine(this, callback, null));
    }

    /** Asks for an interstitial; InterstitialLoadCallback keeps it in rewardedAd when one loads. */
    public void loadInterstitialAd() {
        // The result arrives later through InterstitialLoadCallback; nothing here waits for it.
        RewardedAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequestData(new RequestBuilder()), new InterstitialLoadCallback(this));
    }
}
