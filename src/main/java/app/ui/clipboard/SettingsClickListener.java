package app.ui.clipboard;

import app.cache.WidgetEntity;

import app.converter.core.ConverterAppDelegate;

import app.currency.sync.CurrencyListViewModel;
import app.currency.sync.UpdateWidgetGroup;


import kotlinx.coroutines.Dispatchers;
import ui.ChooserSheetFragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.appcompat.app.AppCompatDelegate;

import sk.zallarix.converter.models.Settings;

import checks.Checks;

/**
 * One listener for three actions, chosen by variant: 0 sets decimal precision, 1 sets the theme,
 * any other value sets the widget option.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final ChooserSheetFragment owner;
    public final int value;

    public SettingsClickListener(Object obj, int i, ChooserSheetFragment baseFragment, int i2) {
        // The value comes second and the variant last in the arguments.
        this.variant = i2;
        this.target = obj;
        this.value = i;
        this.owner = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        int i2 = this.value;
        ChooserSheetFragment baseFragment = this.owner;
        Object obj = this.target;
        switch (i) {
            case 0:
                int requestCode = SettingChoiceFragment.REQUEST_CODE;
                // For variants 0 and 1, target must be a Settings and owner a SettingChoiceFragment,
                // or the casts throw.
                Settings settings = (Settings) obj;
                Checks.checkNotNullParameter("$settings", settings);
                SettingChoiceFragment settingsFragment2 = (SettingChoiceFragment) baseFragment;
                Checks.checkNotNullParameter("this$0", settingsFragment2);
                settings.setDecimalPrecision(i2);
                settingsFragment2.saveSettings(settings);
                return;
            case 1:
                int requestCode2 = SettingChoiceFragment.REQUEST_CODE;
                Settings settings2 = (Settings) obj;
                Checks.checkNotNullParameter("$settings", settings2);
                SettingChoiceFragment settingsFragment22 = (SettingChoiceFragment) baseFragment;
                Checks.checkNotNullParameter("this$0", settingsFragment22);
                settings2.setTheme(i2);
                // Night mode is read after setTheme, so it reflects the newly chosen theme. It is
                // applied before saving.
                AppCompatDelegate.setDefaultNightMode(settings2.getThemeMode());
                settingsFragment22.saveSettings(settings2);
                return;
            // Variant 2 and any unknown variant land here.
            default:
                int requestCode3 = WidgetSettingsFragment.REQUEST_CODE;
                WidgetEntity widgetEntity = (WidgetEntity) obj;
                Checks.checkNotNullParameter("$widget", widgetEntity);
                WidgetSettingsFragment widgetSettingsFragment = (WidgetSettingsFragment) baseFragment;
                Checks.checkNotNullParameter("this$0", widgetSettingsFragment);
                // Everything after this line uses updatedWidget, not widgetEntity.
                WidgetEntity updatedWidget = WidgetEntity.copy$default(widgetEntity, 0, i2, 27);
                CurrencyListViewModel currencyListViewModel = (CurrencyListViewModel) widgetSettingsFragment.viewModel.getValue();
                // The update is launched on the Main dispatcher and not awaited, so scheduling and
                // the UI refresh run before it finishes.
                Checks.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getMain(), new UpdateWidgetGroup(currencyListViewModel, updatedWidget), 2);
                ConverterAppDelegate.schedulePeriodicUpdate(widgetSettingsFragment.requireContext(), updatedWidget);
                widgetSettingsFragment.refreshUi();
                return;
        }
    }
}
