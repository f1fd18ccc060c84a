/*
 * Drives the settings screens under Robolectric and checks that three personalize controls are
 * saved through SettingsHelper and act on the app. The partial-calculations switch must hide the
 * converter's history rows, the precision dialog must store the chosen digits, and the reminder
 * picker must set or clear an AlarmManager alarm. Each test reaches PersonalizeFragment through
 * openPersonalize, which starts from the SettingsFragment on screen. Every click is followed by an
 * idle of the main looper, because clicks post work there and an assertion made before it drains
 * would see the old state. A server from RatesTestSupport is started before each test and torn
 * down after it, so none is left running for the next test.
 */
package sk.zallarix.converter.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.currency.SettingsHelper;
import app.ui.clipboard.SettingChoiceFragment;
import databinding.ResultRow;
import sk.zallarix.converter.R;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.SettingsActivity;
import sk.zallarix.converter.ui.activities.SettingsActivityTest;

/** The personalize options are saved in Settings and the converter follows them. */
@RunWith(RobolectricTestRunner.class)
public class PersonalizeFragmentTest {
    private HttpServer server;

    @Before
    public void startRatesServer() throws Exception {
        server = RatesTestSupport.startServer();
    }

    @After
    public void stopRatesServer() {
        RatesTestSupport.tearDown(server);
    }

    /**
     * Clicks the termsOfServices row on the SettingsFragment the activity shows, idles, then
     * returns the fragment now shown. Either cast throws ClassCastException if the screen is not
     * the expected one, so a wrong navigation fails here and not in a later assertion.
     */
    private static PersonalizeFragment openPersonalize(SettingsActivity activity) throws Exception {
        SettingsFragment settings = (SettingsFragment) SettingsActivityTest.shown(activity);
        ((View) settings.binding.termsOfServices).performClick();
        SettingsActivityTest.idle();
        return (PersonalizeFragment) SettingsActivityTest.shown(activity);
    }

    /**
     * Finds the base row, checks that its history starts visible, then turns the switch off from
     * settings while MainActivity is still alive. Every row must then have GONE history, which
     * shows the setting reaches an already open converter.
     */
    @Test
    public void partialCalculationsSwitchHidesThemOnTheConverterRows() throws Exception {
        MainActivity main = SettingsActivityTest.startConverter();
        // A row counts as the base when its baseIndicator is VISIBLE, and the last such row wins.
        // If no row matches, baseRow stays null and the assertNotNull message reports it.
        ResultRow baseRow = null;
        for (Object row : main.resultsByItem.values()) {
            if (((ResultRow) row).baseIndicator.getVisibility() == View.VISIBLE) {
                baseRow = (ResultRow) row;
            }
        }
        assertNotNull("the converter shows its base currency", baseRow);
        // Fixes the starting state: with the default setting, the base row shows its history, so
        // the later GONE is a change and not the default.
        assertEquals(View.VISIBLE, baseRow.history.getVisibility());

        PersonalizeFragment personalize = openPersonalize(SettingsActivityTest.openSettings(main));
        SwitchMaterial partial = (SwitchMaterial) personalize.binding.rateDiffSwitch;
        // The switch starts checked, so this single click sets the option to false.
        assertTrue(partial.isChecked());
        partial.performClick();
        SettingsActivityTest.idle();

        // Read back through SettingsHelper.loadSettings, so the click must have saved the value
        // and not only flipped the widget.
        assertFalse(SettingsHelper.loadSettings().getShowPartialCalculations());
        // Every row, base or not, must hide its history afterwards.
        for (Object row : main.resultsByItem.values()) {
            assertEquals(View.GONE, ((ResultRow) row).history.getVisibility());
        }
    }

    /**
     * Opens the choice dialog from the autoMorningRowLayout row, picks the chip at index 3,
     * labelled 0.0000, and expects 4 both in the stored settings and on the screen.
     */
    @Test
    public void decimalPrecisionDialogSavesThePickedPrecision() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.idle();
        PersonalizeFragment personalize = openPersonalize(activity);

        ((View) personalize.binding.autoMorningRowLayout).performClick();
        SettingsActivityTest.idle();
        // The dialog is looked up by the tag decimal_precision in the parent fragment manager. If
        // it is shown under another tag or in another manager, this gives null and the next line
        // throws NullPointerException.
        SettingChoiceFragment dialog = (SettingChoiceFragment) personalize.getParentFragmentManager().findFragmentByTag("decimal_precision");
        LinearLayout chips = (LinearLayout) dialog.binding.firstView;
        assertEquals(6, chips.getChildCount());
        // Index 3 is labelled 0.0000, four digits after the point, and picking it must store 4.
        Chip four = (Chip) chips.getChildAt(3);
        assertEquals("0.0000", four.getText().toString());
        four.performClick();
        SettingsActivityTest.idle();

        // The stored precision is the digit count, 4. appearanceHeader shows the same number as
        // text, so the row updates without the screen being reopened.
        assertEquals(4, SettingsHelper.loadSettings().getDecimalPrecision());
        assertEquals("4", ((TextView) personalize.binding.appearanceHeader).getText().toString());
    }

    /** The time picker the reminder row shows. */
    private static MaterialTimePicker openTimePicker(PersonalizeFragment personalize) {
        ((View) personalize.binding.headerBehavior).performClick();
        // Runs the posted click, so the picker has been added before the fragment list is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last MaterialTimePicker among the parent manager's fragments. If none was
        // shown it returns null, and the caller fails on first use.
        MaterialTimePicker picker = null;
        for (Fragment fragment : personalize.getParentFragmentManager().getFragments()) {
            if (fragment instanceof MaterialTimePicker) {
                picker = (MaterialTimePicker) fragment;
            }
        }
        return picker;
    }

    /**
     * Checks that confirming the picker's default time schedules an alarm. Reopening the picker
     * and cancelling must remove the alarm and put decimalPrecisionTxt back to the
     * day_reminder_time text.
     */
    @Test
    public void reminderTimeSchedulesTheDailyRatesAlarmAndCancelClearsIt() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.idle();
        PersonalizeFragment personalize = openPersonalize(activity);
        // Robolectric's AlarmManager shadow records every alarm that is set, so
        // getNextScheduledAlarm shows what the fragment requested.
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // No alarm exists before any choice, so the one found later must come from the OK click.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        MaterialTimePicker picker = openTimePicker(personalize);
        // With no reminder stored yet, the picker opens at hour 9.
        assertEquals(9, picker.getHour());
        // Presses the picker's own OK button, found by its Material id, so the fragment's positive
        // listener runs. The looper idle after it lets the alarm be set.
        picker.getView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // A fresh picker is opened, and the cancel button on it must clear the alarm and the
        // stored time, not merely close the dialog.
        picker = openTimePicker(personalize);
        picker.getView().findViewById(com.google.android.material.R.id.material_timepicker_cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // No time is kept: the row shows its placeholder.
        assertEquals(activity.getString(R.string.day_reminder_time), ((TextView) personalize.binding.decimalPrecisionTxt).getText().toString());
    }
}
