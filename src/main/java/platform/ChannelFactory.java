/*
 * Builds the descriptions of the app's notification channels with their ids, importance and
 * localized names. The methods only build the descriptions; nothing here registers them.
 */
package platform;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;

/**
 * The app's two notification channels: the default one (premium reminders) and the daily rates
 * reminder. Creating a channel that exists only updates its name.
 */
public final class ChannelFactory {
    /**
     * The system knows a channel by its id: changing an id makes a new channel, and the old one
     * stays with its user settings.
     */
    public static final String DEFAULT_CHANNEL_ID = "default_channel";
    public static final String REMINDER_CHANNEL_ID = "reminder_channel";

    /**
     * Reads AndroidApp.context, which must be set before this is called. The name follows that
     * context's locale at the time of the call.
     */
    public static NotificationChannelCompat defaultChannel() {
        return new NotificationChannelCompat.Builder(DEFAULT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(AndroidApp.context.getString(R.string.app_name))
                .build();
    }

    /**
     * Built the same way as the default channel, so both get default importance and differ only in
     * id and name.
     */
    public static NotificationChannelCompat reminderChannel() {
        return new NotificationChannelCompat.Builder(REMINDER_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(AndroidApp.context.getString(R.string.daily_reminder))
                .build();
    }
}
