/*
 * Handles a tap on one entry of a locale list. The language code of the locale at the stored
 * position is written into the settings, and the owning fragment then saves them.
 */
package app.ui.clipboard;

import android.view.View;

import checks.Checks;

import java.util.List;
import java.util.Locale;

import sk.zallarix.converter.models.Settings;

public final class LocaleClickListener implements View.OnClickListener {
    public final SettingChoiceFragment fragment;
    public final List locales;
    public final int position;
    public final Settings settings;

    public LocaleClickListener(Settings settings, List list, int i, SettingChoiceFragment settingsFragment2) {
        this.settings = settings;
        this.locales = list;
        this.position = i;
        this.fragment = settingsFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SettingChoiceFragment.REQUEST_CODE;
        Settings settings = this.settings;
        Checks.checkNotNullParameter("$settings", settings);
        List list = this.locales;
        Checks.checkNotNullParameter("$locales", list);
        SettingChoiceFragment settingsFragment2 = this.fragment;
        Checks.checkNotNullParameter("this$0", settingsFragment2);
        // The position must be a valid index into the list, or get throws. The language is the
        // locale's code, for example "de" for Locale.GERMAN.
        String language = ((Locale) list.get(this.position)).getLanguage();
        Checks.checkNotNullExpressionValue("getLanguage(...)", language);
        settings.setLocaleLanguage(language);
        // Saving happens after the change, so the stored settings include the new language.
        settingsFragment2.saveSettings(settings);
    }
}
