/*
 * Handles picking the daily notification time on the personalize screen, in one of two roles fixed
 * by the constructor used. Role 0 holds a MaterialTimePicker.Builder, presets it from the saved
 * time, and shows the built picker with a role 1 listener on its positive button and a
 * ClickHandler2 on its negative button. Role 1 holds that picker and stores the chosen time as
 * "HH:mm" in Settings and settingsData. It then schedules daily rates when notifications are
 * enabled, or on API 33 and above requests POST_NOTIFICATIONS through the fragment's result
 * launcher.
 */
package app.ui.binding;

import androidx.core.app.NotificationManagerCompat;

import app.activitycallbacks.ClickHandler2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.helpers.AlarmReceiver;
import sk.zallarix.converter.models.Settings;
import sk.zallarix.converter.ui.fragments.PersonalizeFragment;

import app.settings.ServiceFactory;


import checks.Checks;

public final class PersonalizeTimeListener implements View.OnClickListener {
    public final int index;
    public final Object payload;
    public final AndroidApp app;
    public final PersonalizeFragment fragment;
    public final Settings settings;

    public PersonalizeTimeListener(Settings settings, MaterialTimePicker.Builder builder, PersonalizeFragment personalizeFragment, AndroidApp androidApp) {
        // This constructor sets role 0, and payload holds the builder.
        this.index = 0;
        this.settings = settings;
        this.payload = builder;
        this.fragment = personalizeFragment;
        this.app = androidApp;
    }

    public PersonalizeTimeListener(MaterialTimePicker timePicker, Settings settings, AndroidApp androidApp, PersonalizeFragment personalizeFragment) {
        // This constructor sets role 1, and payload holds the picker, which the default branch
        // casts back.
        this.index = 1;
        this.payload = timePicker;
        this.settings = settings;
        this.app = androidApp;
        this.fragment = personalizeFragment;
    }

    @Override
    public final void onClick(View view) {
        int role = this.index;
        AndroidApp androidApp = this.app;
        PersonalizeFragment personalizeFragment = this.fragment;
        Settings settings = this.settings;
        Object builderOrPicker = this.payload;
        switch (role) {
            case 0:
                MaterialTimePicker.Builder builder = (MaterialTimePicker.Builder) builderOrPicker;
                int defaultValue = PersonalizeFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("$settings", settings);
                Checks.checkNotNullParameter("$timePickerBuilder", builder);
                Checks.checkNotNullParameter("this$0", personalizeFragment);
                Checks.checkNotNullParameter("$androidApp", androidApp);
                // Preset the picker with the saved time, or 09:00 when none is saved
                if (settings.getNotificationsTime().length() == 0) {
                    builder.setHour(9);
                    builder.setMinute(0);
                } else {
                    // The stored time must be "HH:mm", or parsing throws. For example, "18:30"
                    // gives hour 18 and minute 30.
                    List parts = StringsKt.split(settings.getNotificationsTime(), new String[]{":"}, false, 0);
                    int hour = Integer.parseInt((String) parts.get(0));
                    builder.setHour(hour);
                    int minute = Integer.parseInt((String) parts.get(1));
                    builder.setMinute(minute);
                }
                MaterialTimePicker picker = builder.build();
                // Each built picker gets its own role 1 listener, which shares this listener's
                // settings, app and fragment, so a positive click reaches the default branch with
                // that same picker.
                picker.addOnPositiveButtonClickListener(new PersonalizeTimeListener(picker, settings, androidApp, personalizeFragment));
                picker.addOnNegativeButtonClickListener(new ClickHandler2(settings, androidApp, personalizeFragment, 2));
                // The picker is shown with a null tag, so the fragment manager cannot look it up
                // by tag later.
                picker.show(personalizeFragment.getParentFragmentManager(), null);
                return;
            default:
                MaterialTimePicker timePicker = (MaterialTimePicker) builderOrPicker;
                int pickerDefaultValue = PersonalizeFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("$timePicker", timePicker);
                Checks.checkNotNullParameter("$settings", settings);
                Checks.checkNotNullParameter("$androidApp", androidApp);
                Checks.checkNotNullParameter("this$0", personalizeFragment);
                StringBuilder sb = new StringBuilder();
                // hour % 24 keeps the hour within 0..23, and both parts are zero-padded. For example,
                // 24 and 5 become "00:05", the same "HH:mm" form that role 0 parses.
                String hourText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(timePicker.getHour() % 24)}, 1));
                sb.append(hourText);
                sb.append(':');
                String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(timePicker.getMinute())}, 1));
                sb.append(minuteText);
                String time = sb.toString();
                settings.setNotificationsTime(time);
                settings.save();
                androidApp.settingsData.setValue(settings);
                Context context = personalizeFragment.requireContext();
                // The time is saved before this check, so it is kept even when nothing is
                // scheduled. Below API 33, when notifications are disabled, no scheduling happens
                // and no permission is requested.
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    int requestCode = AlarmReceiver.DEFAULT_REQUEST_CODE;
                    ServiceFactory.scheduleDailyRates(personalizeFragment.requireContext(), time);
                    return;
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // On this path no alarm is scheduled; only the permission request is made.
                    personalizeFragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    return;
                }
        }
    }
}
