/*
 * Handles taps in three choice lists with one listener class, using the variant to pick what the
 * chosen value changes. Variant 0 sets decimal precision and variant 1 sets the theme; both act on
 * a Settings object that a SettingChoiceFragment then saves. Any other variant treats the target
 * as a widget entity, updates it through the widget sheet's view model, reschedules the widget's
 * periodic update and closes the sheet. The caller must pair each variant with a matching target
 * and owner type.
 */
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

public final class SettingsClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final ChooserSheetFragment owner;
    public final int value;

    /**
     * The target is a Settings object or a widget entity, depending on the variant, and the value
     * is the option the user picked.
     */
    public SettingsClickListener(Object settingsOrWidget, int chosenValue, ChooserSheetFragment baseFragment, int listenerVariant) {
        this.variant = listenerVariant;
        this.target = settingsOrWidget;
        this.value = chosenValue;
        this.owner = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentVariant = this.variant;
        int chosenValue = this.value;
        ChooserSheetFragment baseFragment = this.owner;
        Object settingsOrWidget = this.target;
        switch (currentVariant) {
            case 0:
                int requestCode = SettingChoiceFragment.REQUEST_CODE;
                // For variants 0 and 1, target must be a Settings and owner a SettingChoiceFragment,
                // or the casts throw.
                Settings settings = (Settings) settingsOrWidget;
                Checks.checkNotNullParameter("$settings", settings);
                SettingChoiceFragment settingsFragment = (SettingChoiceFragment) baseFragment;
                Checks.checkNotNullParameter("this$0", settingsFragment);
                settings.setDecimalPrecision(chosenValue);
                settingsFragment.saveSettings(settings);
                return;
            case 1:
                int themeRequestCode = SettingChoiceFragment.REQUEST_CODE;
                Settings themeSettings = (Settings) settingsOrWidget;
                Checks.checkNotNullParameter("$settings", themeSettings);
                SettingChoiceFragment themeSettingsFragment = (SettingChoiceFragment) baseFragment;
                Checks.checkNotNullParameter("this$0", themeSettingsFragment);
                themeSettings.setTheme(chosenValue);
                // The theme's night mode is applied to the whole app through AppCompat before the
                // settings are saved.
                AppCompatDelegate.setDefaultNightMode(themeSettings.getThemeMode());
                themeSettingsFragment.saveSettings(themeSettings);
                return;
            // WidgetSettingsFragment passes variant 2, but any value other than 0 or 1 lands here.
            default:
                int widgetRequestCode = WidgetSettingsFragment.REQUEST_CODE;
                WidgetEntity widgetEntity = (WidgetEntity) settingsOrWidget;
                Checks.checkNotNullParameter("$widget", widgetEntity);
                WidgetSettingsFragment widgetSettingsFragment = (WidgetSettingsFragment) baseFragment;
                Checks.checkNotNullParameter("this$0", widgetSettingsFragment);
                // The entity carrying the chosen update frequency is what the view model update,
                // the rescheduling and everything after it use.
                WidgetEntity updatedWidget = WidgetEntity.copy(widgetEntity, 0, chosenValue, 27);
                CurrencyListViewModel currencyListViewModel = (CurrencyListViewModel) widgetSettingsFragment.viewModel.getValue();
                // The update runs in the view model's scope on the main dispatcher, so it is tied
                // to the view model rather than to this sheet, which is dismissed two steps later.
                Checks.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getMain(), new UpdateWidgetGroup(currencyListViewModel, updatedWidget), 2);
                // Rescheduling with the updated entity makes the periodic work follow the new
                // frequency.
                ConverterAppDelegate.schedulePeriodicUpdate(widgetSettingsFragment.requireContext(), updatedWidget);
                widgetSettingsFragment.dismiss();
                return;
        }
    }
}
