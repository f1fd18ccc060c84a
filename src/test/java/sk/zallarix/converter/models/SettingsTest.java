/*
 * Round-trips a Settings value through its save method and SettingsHelper.loadSettings, which read
 * and write the shared static preferences. The test relies on Settings equality covering every
 * constructor field. It also checks that an empty stored reminder time is replaced on load while
 * the other fields still come through.
 */
package sk.zallarix.converter.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.PreferenceStore;
import app.currency.SettingsHelper;

/** The settings that the settings sheet saves are what every screen reads back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void savedSettingsAreReadBack() {
        // The preferences object is static and outlives a test's application.
        PreferenceStore.editor.clear().commit();
        Settings saved = new Settings("fr", 2, false, true, false, Settings.THEME_LIGHT, "21:30");
        saved.save();
        // Equality here compares the whole object, so any field that save or loadSettings drops
        // makes this fail.
        assertEquals(saved, SettingsHelper.loadSettings());

        // a stored empty reminder time reads as the default
        new Settings("it", 6, true, false, true, Settings.THEME_DARK, "").save();
        Settings read = SettingsHelper.loadSettings();
        assertEquals("09:00", read.getNotificationsTime());
        // The second constructor argument is read back as the decimal precision, which shows the
        // other fields survive the default-time substitution.
        assertEquals(6, read.getDecimalPrecision());
    }
}
