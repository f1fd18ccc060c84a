/*
 * Handles two alarm broadcasts, told apart by action string. "rates_reminder" schedules the daily
 * rates alarm again at the time saved in settings and enqueues the selected-rates update work.
 * "premium_reminder" either cancels the alarm behind premiumReminderIntent once premium is
 * unlocked, or posts a notification that opens MainActivity on the premium screen. Any other
 * action falls through the when and does nothing.
 */
package sk.zallarix.converter.helpers

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import app.currency.SettingsHelper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import java.util.Random

import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.R
import sk.zallarix.converter.ui.activities.MainActivity

import app.settings.ServiceFactory

import platform.ChannelFactory

class AlarmReceiver : BroadcastReceiver() {

    companion object {
        /**
         * With this fixed request code and FLAG_UPDATE_CURRENT, every reminder shares one activity
         * PendingIntent, and its extras are replaced on each build.
         */
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "rates_reminder" -> {
                // Settings are loaded fresh on every broadcast, so a changed notificationsTime
                // applies to the next scheduled alarm.
                val settings = SettingsHelper.loadSettings()
                ServiceFactory.scheduleDailyRates(context, settings.notificationsTime)
                ServiceFactory.scheduleRatesWork(context, "update_selected_rates_work")
            }
            "premium_reminder" -> {
                val app = AndroidApp.instance

                // Once premium is unlocked no further reminder is shown. AlarmManager.cancel
                // matches by PendingIntent equality, so premiumReminderIntent must build the same
                // intent that was used to schedule the alarm.
                if (app.premiumUnlocked) {
                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    am.cancel(ServiceFactory.premiumReminderIntent(context))
                    return
                }

                val activityIntent = Intent(context, MainActivity::class.java).apply {
                    // NEW_TASK is needed because the activity is started from a receiver context.
                    // CLEAR_TASK drops any existing task so that MainActivity starts fresh and
                    // reads the extra.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("show_premium_activity", true)
                }

                // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above.
                val activityFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    DEFAULT_REQUEST_CODE,
                    activityIntent,
                    activityFlags
                )

                val title: String = context.getString(R.string.new_premium)

                val content: String = context.getString(R.string.click_to_see_more)
                val builder = NotificationCompat.Builder(context, "default_channel")
                builder.setSmallIcon(R.drawable.ic_notification_blue)
                builder.setContentTitle(title)
                builder.setContentText(content)
                builder.setContentIntent(pendingIntent)
                builder.setAutoCancel(true)

                val m = NotificationManagerCompat.from(context)

                // Create Notification Channels
                if (Build.VERSION.SDK_INT >= 26) {
                    m.createNotificationChannel(ChannelFactory.defaultChannel())
                    m.createNotificationChannel(ChannelFactory.reminderChannel())
                }

                // If the user has disabled notifications, nothing is posted. The alarm stays
                // scheduled, so the check repeats on the next broadcast.
                if (m.areNotificationsEnabled()) {
                    // A random id makes each reminder a separate notification instead of replacing
                    // the previous one.
                    val notificationId: Int = Random().nextInt()
                    val notification = builder.build()
                    m.notify(notificationId, notification)
                }
            }
        }
    }
}
