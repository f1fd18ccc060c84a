/*
 * Drives the widget configuration activity as a launcher would after placing widget 7, which setUp
 * binds to CurrencyWidgetBasic. setUp also starts the local rate server, gets fresh preferences
 * and a fresh database through RatesTestSupport, and starts a test WorkManager, so that saving can
 * enqueue work and draw remote views. Each test opens the activity with open() and waits for the
 * view model to post the widget row. It then acts on the binding's views and checks the result
 * intent, the stored row, the unique periodic work named after the widget id and the drawn widget
 * view.
 */
package app.widget.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.chip.Chip;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import app.cache.WidgetCurrencyEntity;
import app.cache.WidgetEntity;
import app.currency.Widget;
import app.rates2.WidgetRepository;
import app.ui.clipboard.WidgetSettingsFragment;
import sk.zallarix.converter.R;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.widgets.BasicWidgetConfigurationActivity;
import sk.zallarix.converter.widget.CurrencyWidgetBasic;

/** The configuration screen of a widget the launcher has just placed. */
@RunWith(RobolectricTestRunner.class)
public class WidgetCurrencyConfigActivityTest {
    /**
     * The id that setUp binds and the configure intent carries; every result intent must return
     * it, and the periodic work name ends with it.
     */
    private static final int WIDGET_ID = 7;
    private HttpServer server;
    private Context context;
    /**
     * Shadow of the application's AppWidgetManager. getViewFor stays null until the activity
     * pushes views for the widget, which is how the save test knows drawing has happened.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        server = RatesTestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
        // Must run before the activity opens, because saving and the settings sheet enqueue work
        // through WorkManager.getInstance.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, CurrencyWidgetBasic.class);
        // Registers id 7 as a bound widget of CurrencyWidgetBasic, so the manager can hold views
        // for that id.
        widgets.addBoundWidget(WIDGET_ID, info);
    }

    @After
    public void tearDown() {
        // Stops the server and closes the database, so the next test opens its own.
        RatesTestSupport.tearDown(server);
    }

    /**
     * Sends the same action and widget-id extra a launcher sends. setup() takes the activity
     * through create, start and resume, so the binding's views exist when it returns.
     */
    private ActivityController<BasicWidgetConfigurationActivity> open() {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(context, BasicWidgetConfigurationActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID);
        return Robolectric.buildActivity(BasicWidgetConfigurationActivity.class, intent).setup();
    }

    @Test
    public void aBasicWidgetWithTwoCurrenciesAndAnAmountIsSavedAndDrawn() throws Exception {
        BasicWidgetConfigurationActivity activity = open().get();
        // The widget row loads off the main thread, and the views are only meaningful after the
        // LiveData posts it.
        RatesTestSupport.idleUntil(() -> activity.getViewModel().widgetLiveData.getValue() != null);
        // What the currency picker stores for the widget: USD as base, EUR beside it.
        WidgetRepository repository = new WidgetRepository(ConverterDatabase.getInstance(context));
        // insertSorted is a suspend DAO call, so await runs it on a worker thread. Sort values 1
        // and 2 put USD ahead of EUR.
        RatesTestSupport.await((scope, c) -> {
            repository.ratesDao.insertSorted(WIDGET_ID, List.of(
                    new WidgetCurrencyEntity(0L, WIDGET_ID, "USD", 1, true),
                    new WidgetCurrencyEntity(0L, WIDGET_ID, "EUR", 2, false)));
            return null;
        });
        // The list observes the table, so the adapter reaches two items only after the write is
        // posted back to the main looper.
        RatesTestSupport.idleUntil(() -> activity.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(2, activity.getBinding().recyclerView.getAdapter().getItemCount());

        // The amount button shows a dialog, and the latest dialog is the one it just opened.
        activity.getBinding().amountButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("25");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // amountText changes only after the confirmed value round-trips through the view model, so
        // the test waits for it.
        RatesTestSupport.idleUntil(() -> "25".contentEquals(activity.getBinding().amountText.getText()));
        assertEquals("25", activity.getBinding().amountText.getText().toString());

        // Saving stores the widget, enqueues its periodic work and pushes remote views. Waiting on
        // getViewFor covers the last of these.
        activity.getBinding().saveButton.performClick();
        RatesTestSupport.idleUntil(() -> widgets.getViewFor(WIDGET_ID) != null);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The extra key "appWidgetId" is the value of AppWidgetManager.EXTRA_APPWIDGET_ID.
        assertEquals(WIDGET_ID, shadowOf(activity).getResultIntent().getIntExtra("appWidgetId", 0));
        Widget widget = RatesTestSupport.await((scope, c) -> repository.widgetDao.loadWidget(WIDGET_ID));
        // The text "25" typed in the dialog is stored as the widget's base value 25.
        assertEquals(25, widget.widget.baseValue);
        assertEquals(2, widget.currencies.size());
        // The unique work name is a fixed prefix plus the widget id, so for this widget it ends in
        // _7.
        List<WorkInfo> periodic = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("sk.zallarix.converter.UPDATE_WIDGET_PERIODIC_" + WIDGET_ID).get();
        assertEquals(WorkInfo.State.ENQUEUED, periodic.get(0).getState());
        // Premium stays locked, so the widget shows the premium tile, which opens the premium offer.
        View premium = widgets.getViewFor(WIDGET_ID).findViewById(R.id.widget_state_premium);
        assertEquals(View.VISIBLE, premium.getVisibility());
        premium.performClick();
        // The tile's click sends a pending intent, which Robolectric records as the application's
        // next started activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("show_premium_widget", false));
    }

    @Test
    public void aTappedFrequencyChipIsStoredShownCheckedAndScheduled() throws Exception {
        BasicWidgetConfigurationActivity activity = open().get();
        RatesTestSupport.idleUntil(() -> activity.getViewModel().widgetLiveData.getValue() != null);
        // The settings button shows WidgetSettingsFragment. Idling the main looper commits that
        // transaction, so the sheet is the first fragment.
        activity.getBinding().settingsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WidgetSettingsFragment sheet = (WidgetSettingsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // One chip per WidgetEntity.updateFrequencyOptions (0, 15, 30, 60, 120, ...); a new widget updates every 60 min.
        LinearLayout chips = (LinearLayout) sheet.binding.firstView;
        // Child index i is option i of the list named above, so index 3 is 60 minutes and index 4
        // is 120 minutes.
        assertTrue(((Chip) chips.getChildAt(3)).isChecked());
        Chip twoHours = (Chip) chips.getChildAt(4);

        twoHours.performClick();

        // The chip is checked at once on click. The stored frequency arrives later through
        // LiveData, hence the eventual check below.
        assertTrue(twoHours.isChecked());
        // the screen reads the widget's row back from the database
        RatesTestSupport.assertEventually(
                () -> ((WidgetEntity) activity.getViewModel().widgetLiveData.getValue()).updateFrequency == 120);
        WorkInfo periodic = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("sk.zallarix.converter.UPDATE_WIDGET_PERIODIC_" + WIDGET_ID).get().get(0);
        // 120 min × 60 s × 1000 ms = 7,200,000 ms, so the periodic work now runs at the new
        // interval and not at 60 minutes.
        assertEquals(120 * 60 * 1000L, periodic.getPeriodicityInfo().getRepeatIntervalMillis());
    }

    @Test
    public void backLeavesTheWidgetUnconfigured() throws Exception {
        BasicWidgetConfigurationActivity activity = open().get();
        // Back finishes without saving. The result is CANCELED but still names widget 7.
        activity.getBinding().backButton.performClick();
        // Idling runs the posted finish before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(WIDGET_ID, shadowOf(activity).getResultIntent().getIntExtra("appWidgetId", 0));
    }
}
