/*
 * Loads the app Settings from the "settings" preference as Gson JSON, or builds defaults when
 * nothing is stored. It also maps theme mode ints to label strings.
 */
package app.currency;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import app.calc.PreferenceStore;

import sk.zallarix.converter.R;
import sk.zallarix.converter.models.Settings;

import com.google.gson.Gson;

import checks.Checks;

public final class SettingsHelper {
    // Stored settings, or defaults using a supported system language when nothing is stored.
    public static final Settings loadSettings() {
        String settings = PreferenceStore.prefs.getString("settings", "");
        String str = "";
        // A null stored value is treated like an empty string, which leads to the defaults.
        if (settings == null) {
            settings = str;
        }
        if (settings.length() == 0) {
            // Locale equality includes the country, so a French locale outside France does not
            // match and falls back to the first entry, US, whose language is "en".
            String language = CollectionsKt.listOf(new Locale[]{Locale.US, Locale.FRANCE, Locale.ITALY}).contains(Locale.getDefault()) ? Locale.getDefault().getLanguage() : CollectionsKt.first(CollectionsKt.listOf(new Locale[]{Locale.US, Locale.FRANCE, Locale.ITALY})).getLanguage();
            if (language != null) {
                str = language;
            }
            // These defaults are returned but not written back, so they are rebuilt on each load
            // until something saves the settings.
            return new Settings(str, 4, true, false, true, Settings.THEME_DARK, Settings.DEFAULT_NOTIFICATION_TIME);
        }
        Settings it = new Gson().fromJson(settings, Settings.class);
        // JSON saved without a notification time gets "09:00" in the returned object only; the
        // stored string is unchanged.
        if (TextUtils.isEmpty(it.getNotificationsTime())) {
            it.setNotificationsTime("09:00");
        }
        return it;
    }

    public static final String getLabel(Context context, int mode) {
        Checks.checkNotNullParameter("context", context);
        int res;
        // 1 is light and 2 is dark; any other value, 0 included, maps to the system label.
        switch (mode) {
            case 1:
                res = R.string.theme_light;
                break;
            case 2:
                res = R.string.theme_dark;
                break;
            default:
                res = R.string.theme_system;
                break;
        }
        String label = context.getString(res);
        Checks.checkNotNull(label);
        return label;
    }
}
