/*
 * Click handler for the three switches of the personalize screen. The index picks which Settings
 * flag is written from which switch's checked state: index 0 copies rateDiffSwitch into
 * showPartialCalculations, index 1 copies switchAutoUpdate into showRateDifference, and every
 * other index copies partialSwitch into autoUpdate. Each branch then calls save and sets the same
 * Settings object on the app's settingsData, in that order.
 */
package app.ui.binding;

import android.view.View;


import databinding.PersonalizeBinding;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.models.Settings;
import sk.zallarix.converter.ui.fragments.PersonalizeFragment;

import checks.Checks;

public final class PersonalizeSwitchListener implements View.OnClickListener {
    public final int index;
    public final AndroidApp app;
    public final PersonalizeBinding binding;
    public final Settings settings;

    public PersonalizeSwitchListener(Settings settings, PersonalizeBinding binding, AndroidApp androidApp, int switchIndex) {
        this.index = switchIndex;
        this.settings = settings;
        this.binding = binding;
        this.app = androidApp;
    }

    @Override
    public final void onClick(View view) {
        int switchIndex = this.index;
        AndroidApp androidApp = this.app;
        PersonalizeBinding binding = this.binding;
        Settings settings = this.settings;
        switch (switchIndex) {
            case 0:
                int partialDefaultValue = PersonalizeFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("$settings", settings);
                Checks.checkNotNullParameter("$this_with", binding);
                Checks.checkNotNullParameter("$androidApp", androidApp);
                // The state is read at click time, after the switch has already toggled, so it
                // holds the new value.
                settings.setShowPartialCalculations(binding.rateDiffSwitch.isChecked());
                settings.save();
                androidApp.settingsData.setValue(settings);
                break;
            case 1:
                int rateDiffDefaultValue = PersonalizeFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("$settings", settings);
                Checks.checkNotNullParameter("$this_with", binding);
                Checks.checkNotNullParameter("$androidApp", androidApp);
                settings.setShowRateDifference(binding.switchAutoUpdate.isChecked());
                settings.save();
                androidApp.settingsData.setValue(settings);
                break;
            default:
                int autoUpdateDefaultValue = PersonalizeFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("$settings", settings);
                Checks.checkNotNullParameter("$this_with", binding);
                Checks.checkNotNullParameter("$androidApp", androidApp);
                settings.setAutoUpdate(binding.partialSwitch.isChecked());
                settings.save();
                androidApp.settingsData.setValue(settings);
                break;
        }
    }
}
