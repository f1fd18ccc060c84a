package sk.zallarix.converter;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;

import app.currency.SettingsHelper;

import sk.zallarix.converter.models.Settings;

/**
 * The Application: every screen, worker and widget reaches the app, its context and its shared
 * state through the static instance set in onCreate.
 */
public final class AndroidApp extends Application {
    public static AndroidApp instance;
    public static Context context;

    /** The saved settings; screens observe it and redraw when a setting changes. */
    public final MutableLiveData<Settings> settingsData = new MutableLiveData<>();

    public static AndroidApp getApp() {
        return instance;
    }

    public static AndroidApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Settings settings = SettingsHelper.loadSettings();
        settingsData.setValue(settings);
        AppCompatDelegate.setDefaultNightMode(settings.getThemeMode());
    }
}
