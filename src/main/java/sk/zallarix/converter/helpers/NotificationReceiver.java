/*
 * Reacts only to broadcasts whose action is "action_manage_notifications". It dismisses the
 * notification named by the intent's id extra, then opens the settings screen with a flag extra.
 * Intents with any other action are ignored.
 */
package sk.zallarix.converter.helpers;

import androidx.core.app.NotificationManagerCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sk.zallarix.converter.ui.activities.SettingsActivity;

import checks.Checks;

public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(
            final Context context,
            final Intent intent
    ) {
        Checks.checkNotNullParameter("context", context);
        Checks.checkNotNullParameter("intent", intent);

        final String action = intent.getAction();
        if (Checks.areEqual(action, "action_manage_notifications")) {
            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // If the intent has no "id" extra, the default 0 is used, so notification 0 is
            // cancelled.
            final int notificationId = intent.getIntExtra("id", 0);

            // A null tag cancels only the untagged notification with this id.
            notificationManager.cancel(null, notificationId);

            final Intent managerIntent = new Intent(context, SettingsActivity.class)
                    .putExtra("action_manage_notifications", true)
                    .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    );

            Checks.checkNotNullExpressionValue("addFlags(...)", managerIntent);
            context.startActivity(managerIntent);
        }
    }
}
