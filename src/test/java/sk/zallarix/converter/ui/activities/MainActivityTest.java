/*
 * Runs MainActivity's converter screen against the HTTP server from RatesTestSupport, with the
 * default locale, a fresh database, a test WorkManager and an internet-capable network set up per
 * test. Screens are opened through open so that tearDown can destroy each one before the server
 * goes away. await polls conditions across the main looper and real background threads. row, shown
 * and serverRate turn the screen's rows and the server's own data into comparable numbers. The
 * tests cover the keypad, base switching, the clipboard, the finance link, premium extras, the
 * launch counter, notification permission and Slovak names.
 */
package sk.zallarix.converter.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.sun.net.httpserver.HttpServer;

import java.text.NumberFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.calc.PreferenceStore;
import app.currency.CurrencyWithRate;
import app.ui.clipboard.ClipboardPasteFragment;
import app.ui.clipboard.PremiumTypeDialogFragment;
import app.ui.clipboard.RatingDialogFragment;
import databinding.MainBinding;
import databinding.ResultRow;
import ratesserver.RatesServer;
import sk.zallarix.converter.R;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;
import sk.zallarix.converter.ui.activities.currencies.MainCurrenciesActivity;
import sk.zallarix.converter.ui.activities.currencies.MainCurrenciesActivityTest;

/** The converter screen's rows, keypad, base currency, clipboard, finance link and start-up prompts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Locale locale;
    private HttpServer server;
    private Context context;
    /**
     * Every screen a test opens is kept here so tearDown can run its full lifecycle to destroy.
     */
    private final List<ActivityController<MainActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Locale.setDefault is JVM-wide, so the previous default is saved here and restored in
        // tearDown before it can leak into later tests.
        locale = Locale.getDefault();
        // the device currency becomes the first base: USD, with EUR beside it
        Locale.setDefault(Locale.US);
        server = RatesTestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
        // AndroidX keeps the first test's application in a static view-model factory: the database
        // is opened here on this test's application, so that every test starts as a first run
        ConverterDatabase.getInstance(context);
        // a successful rate refresh enqueues the all-rates work
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        // Without this the screen would take its offline path and never request rates.
        giveInternet(context);
    }

    /** Robolectric's default network lacks the internet capability, so the app would take its offline path. */
    public static void giveInternet(Context context) {
        ConnectivityManager network = context.getSystemService(ConnectivityManager.class);
        // The capability is set on the current active network, which is the one the app's
        // connectivity check reads.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(),
                new NetworkCapabilities.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build());
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        // destroying the screens cancels their view models' coroutines before the database closes
        for (ActivityController<MainActivity> screen : screens) {
            // The calls follow the lifecycle order: pause, then stop, then destroy.
            screen.pause().stop().destroy();
        }
        // The server is torn down only after the screens are gone, so no live view model is still
        // calling it.
        RatesTestSupport.tearDown(server);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper by 50 ms and also sleeps 50 ms of real time for Room
        // and network threads. After 200 rounds, about 10 s of real time, the loop gives up.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The final idle runs main-thread work that was queued on the last round before the
        // condition is judged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Every row has its rate and no refresh is running. */
    private static boolean ratesShown(MainActivity activity) {
        // Fewer than two rows means there is no pair to convert yet. Boolean.TRUE.equals treats a
        // LiveData value that was never set (null) as not loading.
        if (activity.resultsByItem.size() < 2 || Boolean.TRUE.equals(activity.getViewModel().loadingLiveData.getValue())) {
            return false;
        }
        for (CurrencyWithRate item : activity.resultsByItem.keySet()) {
            // Only the base row may lack a rate, since it converts to itself.
            if (!item.currency.isBase && item.rate == null) {
                return false;
            }
        }
        return true;
    }

    private MainActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its view model starts
        // loading right away.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Opens the screen as StartAppActivity does (its first run) and waits for the rows with their rates. */
    private MainActivity openWithRates(Intent intent) throws Exception {
        MainActivity activity = open(intent);
        await(() -> ratesShown(activity));
        return activity;
    }

    private static Map.Entry<CurrencyWithRate, ResultRow> row(MainActivity activity, String symbol) {
        for (Map.Entry<CurrencyWithRate, ResultRow> entry : activity.resultsByItem.entrySet()) {
            if (entry.getKey().currency.symbol.equals(symbol)) {
                return entry;
            }
        }
        // A missing row fails the test with the symbol named, instead of a NullPointerException.
        throw new AssertionError("no row " + symbol);
    }

    private static double shown(MainActivity activity, String symbol) throws Exception {
        // US formatting accepts grouping commas, so "1,234.5" parses to 1234.5 no matter what the
        // default locale is.
        return NumberFormat.getInstance(Locale.US).parse(row(activity, symbol).getValue().result.getText().toString()).doubleValue();
    }

    private static double serverRate(String base, String quote) throws Exception {
        RatesServer rates = RatesServer.fromResource();
        // The expected rate comes from the same resource the server serves, taken on its last day,
        // which is the day the rows show.
        return rates.rate(base, quote, rates.lastDay);
    }

    /** 2 × 3 + 1 = gives 7 (× before +) in the base row and 7 × the server's rate in the other. */
    @Test
    public void keypadConvertsIntoTheOtherRowsWithTheServersRates() throws Exception {
        MainActivity activity = openWithRates(new Intent());
        assertTrue(row(activity, "USD").getKey().currency.isBase);
        MainBinding keys = activity.getBinding();
        // The seven keys are pressed in the order of the expression in the method comment.
        for (View key : new View[] {keys.keyButton9, keys.keyButton22, keys.keyButton13, keys.keyButton23,
                keys.keyButton10, keys.keyButton21, keys.keyButton15}) {
            key.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // "=" leaves String.valueOf's result, whose ".0" the row keeps as typed
        assertEquals("7.0", row(activity, "USD").getValue().result.getText().toString());
        // A tolerance of 0.01 allows for the row's rounding to its decimal precision.
        assertEquals(7 * serverRate("USD", "EUR"), shown(activity, "EUR"), 0.01);
        // The typed amount is saved as default_value, so the next launch starts from it.
        assertEquals("7.0", PreferenceStore.prefs.getString("default_value", null));
    }

    /** Tapping EUR's currency makes it the base; the rows recompute with the server's EUR rates. */
    @Test
    public void tappingAnotherCurrencyMakesItTheBase() throws Exception {
        MainActivity activity = openWithRates(new Intent());
        row(activity, "EUR").getValue().currencyLayout.performClick();
        // The test waits for both the base switch and a finished refresh, since the rates are
        // fetched again for EUR.
        await(() -> row(activity, "EUR").getKey().currency.isBase && ratesShown(activity));
        assertEquals(serverRate("EUR", "USD"), row(activity, "USD").getKey().rate.rate, 1e-9);
        // USD's shown amount equals the rate itself, which shows that the EUR row's amount is 1
        // here.
        assertEquals(serverRate("EUR", "USD"), shown(activity, "USD"), 0.01);
    }

    /** A long press offers the row's amount to copy, and pasting a number makes that row the base with it. */
    @Test
    public void longPressCopiesTheAmountAndPastesANumberIntoTheRow() throws Exception {
        MainActivity activity = openWithRates(new Intent());
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        View eur = row(activity, "EUR").getValue().currencyLayout;

        eur.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The long press opens the paste sheet as the only fragment.
        Fragment sheet = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet instanceof ClipboardPasteFragment);
        sheet.requireView().findViewById(R.id.button).performClick();
        // The copy button puts the row's displayed text on the clipboard unchanged.
        assertEquals(row(activity, "EUR").getValue().result.getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A grouped US-format number checks that pasting parses the grouping comma.
        clipboard.setPrimaryClip(ClipData.newPlainText("Amount", "1,234.5"));
        eur.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.buttonPaste).performClick();
        await(() -> row(activity, "EUR").getKey().currency.isBase && ratesShown(activity));
        // The row keeps the text as pasted, grouping comma included, while the conversion uses the
        // parsed 1234.5.
        assertEquals("1,234.5", row(activity, "EUR").getValue().result.getText().toString());
        assertEquals(1234.5 * serverRate("EUR", "USD"), shown(activity, "USD"), 0.01);
    }

    /** The finance link opens the quote page of the base and the other currency. */
    @Test
    public void financeLinkOpensTheQuotePage() throws Exception {
        MainActivity activity = openWithRates(new Intent());
        activity.getBinding().linkButton.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The link is built as base-other. USD is the base here, because setUp made the device
        // locale US.
        assertEquals("https://google.com/finance/quote/USD-EUR", page.getDataString());
    }

    /** Without rows (the server is down on the first run), the finance link only says there are no currencies. */
    @Test
    public void financeLinkWithoutCurrenciesShowsAToast() throws Exception {
        // The server is stopped before the screen opens, so the first run gets no currencies and
        // shows its error message.
        server.stop(0);
        MainActivity activity = open(new Intent());
        await(() -> activity.getBinding().errorMessage.getVisibility() == View.VISIBLE);
        activity.getBinding().linkButton.performClick();
        assertEquals(activity.getString(R.string.fragment_google_disclaimer_no_currencies), ShadowToast.getTextOfLatestToast());
        // null means no activity was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The premium extras open the premium screen after 500 ms or the premium dialog of type 5. */
    @Test
    public void premiumExtrasOpenThePremiumScreenOrDialog() throws Exception {
        MainActivity activity = open(new Intent().putExtra("show_premium_activity", true));
        // The premium screen opens only after a 500 ms delay, so the looper is advanced by that
        // much before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second, separate screen is used for the widget extra. It is also registered in screens
        // for teardown.
        MainActivity widget = open(new Intent().putExtra("show_premium_widget", true));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = widget.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof PremiumTypeDialogFragment);
        assertEquals(5, dialog.requireArguments().getInt("type"));
    }

    /** The 5th counted launch shows the rating dialog; with notifications on the reminders are armed. */
    @Test
    public void fifthLaunchAsksForARatingAndArmsTheReminders() throws Exception {
        // The counter is stored as 4, so the launch raises it to 5 and reaches the rating
        // threshold.
        PreferenceStore.editor.putInt("rate_us_counter", 4).commit();
        MainActivity activity = open(new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, PreferenceStore.prefs.getInt("rate_us_counter", 0));
        assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RatingDialogFragment).findFirst().orElse(null));
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Two alarms are armed because notifications are enabled by default in this environment.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    }

    /** With notifications off (API 33+), the screen asks for POST_NOTIFICATIONS instead. */
    @Test
    public void notificationsOffRequestsThePermission() throws Exception {
        // With notifications disabled, no reminders are armed and the permission request is made
        // instead.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity activity = open(new Intent());
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    /** On a Slovak device the server's Slovak names are stored, and the picker finds GBP by its Slovak name. */
    @Test
    public void slovakNamesAreFetchedAndThePickerFindsThem() throws Exception {
        Locale.setDefault(new Locale("sk", "SK"));
        MainActivity activity = openWithRates(new Intent());
        // keyButton18 starts the picker for a result. The test builds the picker from that exact
        // intent.
        activity.getBinding().keyButton18.performClick();
        MainCurrenciesActivity picker = Robolectric.buildActivity(MainCurrenciesActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        picker.searchView.setQuery("libra", false);
        // The picker's list fills asynchronously, so the test polls until GBP is the only match.
        await(() -> MainCurrenciesActivityTest.symbols(picker).equals(List.of("GBP")));
    }
}
