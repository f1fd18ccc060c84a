/*
 * Reads and writes primitive values in one shared preferences file, opened at class load from the
 * application object. All writes go through one shared editor, and each write commits
 * synchronously.
 */
package app.calc;

import android.content.SharedPreferences;

import sk.zallarix.converter.AndroidApp;

public final class PreferenceStore {
    static {
        AndroidApp app = AndroidApp.instance;
    }

    public static final SharedPreferences prefs = AndroidApp.getApp().getSharedPreferences("com.example.converter", 0);
    public static final SharedPreferences.Editor editor = prefs.edit();

    public static boolean readBoolean(String key) {
        // A missing key reads as false here and as 0 in readLong.
        return prefs.getBoolean(key, false);
    }

    public static long readLong(String key) {
        return prefs.getLong(key, 0);
    }

    public static void writeString(String key, String value) {
        // commit writes to storage before returning; its success result is not checked.
        editor.putString(key, value).commit();
    }

    public static void writeBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public static void writeLong(String key, long value) {
        editor.putLong(key, value).commit();
    }
}
