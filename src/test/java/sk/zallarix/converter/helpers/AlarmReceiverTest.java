/*
 * Drives AlarmReceiver by sending it explicit broadcasts and then draining the main looper. It
 * then checks what the receiver left behind in Robolectric's shadow alarm manager, its shadow
 * notification manager and the test WorkManager. setUp must run first in each test: it empties the
 * shared preferences, so the reminder time falls back to its default. It also sets up
 * WorkManager's test instance, so the work that the receiver enqueues can be queried afterwards.
 */
package sk.zallarix.converter.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.calc.PreferenceStore;
import app.settings.ServiceFactory;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.MainActivity;

/** The two alarms that AlarmReceiver answers, delivered as broadcasts from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private Context context;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // PreferenceStore.editor is static and survives from one test's application to the next,
        // so it is cleared to make every test read default settings.
        PreferenceStore.editor.clear().commit();
        context = RuntimeEnvironment.getApplication();
        // The shadow records every alarm set on the real AlarmManager service, so tests can read
        // trigger times and saved intents back.
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This must come before any broadcast, because the receiver enqueues work and WorkManager
        // needs an initialized instance to accept it. The test helper also runs that work on a
        // synchronous executor.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
    }

    private void broadcast(String action) {
        // setClass makes the intent explicit, so it reaches AlarmReceiver alone without relying on
        // intent-filter matching. Idling the main looper then runs onReceive before the caller
        // asserts anything.
        context.sendBroadcast(new Intent(action).setClass(context, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratesReminderArmsTheNextDayAndEnqueuesTheSelectedRatesWork() throws Exception {
        broadcast("rates_reminder");

        // the settings' default reminder time, 09:00, within the next day
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // The rearmed alarm carries the same action, so the next firing goes through the same
        // branch of the receiver.
        assertEquals("rates_reminder", shadowOf(next.operation).getSavedIntent().getAction());
        long wait = next.getTriggerAtMs() - System.currentTimeMillis();
        // The next trigger must fall in the window (0, 24 h]. For example, a broadcast at 10:00
        // arms 09:00 the following day, 23 h ahead, while one at 08:00 arms 09:00 the same day.
        assertTrue(wait > 0 && wait <= 24 * 60 * 60 * 1000);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        // get() blocks on the ListenableFuture. With the synchronous test executor the enqueue has
        // already been recorded by then.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("update_selected_rates_work").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void premiumReminderWithoutPremiumPostsTheOffer() {
        broadcast("premium_reminder");

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("default_channel", notification.getChannelId());
        assertEquals(context.getString(R.string.new_premium), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.click_to_see_more), notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("show_premium_activity", false));
    }

    @Test
    public void premiumReminderWithPremiumCancelsItsAlarm() {
        ServiceFactory.schedulePremiumReminder(context);
        // Arming the premium reminder also leaves the rates reminder scheduled, so the count
        // starts at two.
        assertEquals(2, alarms.getScheduledAlarms().size());
        // The flag is set on the application singleton after arming and before the broadcast, so
        // the receiver takes its premium-owned path instead of posting the offer.
        AndroidApp.getApp().premiumUnlocked = true;

        broadcast("premium_reminder");

        // No notification may be posted for a user who already has premium.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // only the rates reminder that schedulePremiumReminder armed beside it is left
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("rates_reminder", shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getAction());
    }
}
