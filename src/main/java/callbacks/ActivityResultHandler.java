/*
 * Reloads the saved settings when a permission answer comes back and, if allowed, schedules the
 * daily rates job for the stored time through ServiceFactory.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.currency.SettingsHelper;
import app.settings.ServiceFactory;

import sk.zallarix.converter.models.Settings;
import sk.zallarix.converter.ui.fragments.PersonalizeFragment;

/**
 * The answer to the notification permission that the personalize screen asks for when a reminder
 * time is chosen while notifications are off (kind 21, the only kind built). Granted, the daily
 * rates reminder is armed for the saved time; refused, the time stays saved and nothing is armed.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final PersonalizeFragment fragment;

    public ActivityResultHandler(int kind, PersonalizeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Settings settings = SettingsHelper.loadSettings();
        // Boolean.TRUE.equals counts a null answer as refusal, and an empty stored time schedules
        // nothing even when permission is granted.
        if (Boolean.TRUE.equals(granted) && settings.getNotificationsTime().length() != 0) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the answer arrives.
            ServiceFactory.scheduleDailyRates(fragment.requireContext(), settings.getNotificationsTime());
        }
    }
}
