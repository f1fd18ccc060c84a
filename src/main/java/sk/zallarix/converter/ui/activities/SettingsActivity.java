/*
 * Sets up the settings host: it inflates its binding lazily, makes the toolbar the action bar,
 * routes up clicks to back handling and keeps the title in step with each navigation destination.
 */
package sk.zallarix.converter.ui.activities;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.activitycallbacks.EdgeToEdgeActivity;
import app.activitycallbacks.SettingsNavigationListener;
import app.converter.flow.SwitchFactory;

import databinding.SettingsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import sk.zallarix.converter.R;

/**
 * Hosts the settings area: a toolbar over the NavHostFragment whose graph (navigation/nav_settings)
 * starts at SettingsFragment. Opened by the converter's settings key and by the notification's
 * "manage notifications" action. An EdgeToEdgeActivity as the app's other screens: the premium
 * offer that the favourites screen shows accepts no other host.
 */
public final class SettingsActivity extends EdgeToEdgeActivity {
    /** Read by SettingsNavigationListener; the activity has no state that depends on it. */
    public static final int defaultValue = 0;

    /**
     * The binding is built on the first getValue, which onCreate makes after super.onCreate.
     */
    public final Lazy binding = LazyKt.lazy(new SwitchFactory(14, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsBinding settingsBinding = (SettingsBinding) binding.getValue();
        // The content view must be set before findFragmentById below, because the NavHostFragment
        // is created when the layout is inflated.
        setContentView(settingsBinding.getRoot());
        setSupportActionBar(settingsBinding.toolbar);
        // Up goes through the back dispatcher, so a screen's own back callback (the favourite
        // detail saves its name) runs, and on the first screen the activity finishes.
        settingsBinding.toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        // If nav_host_fragment is not found, the cast yields null and getNavController throws
        // NullPointerException.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Listeners run in the order they were added, and each is called at once with the current
        // destination if one is already set.
        navController.addOnDestinationChangedListener(new SettingsNavigationListener(this));
        // The title follows the destination's label, as an action bar set up with the controller;
        // the favourite detail's label "{name}" takes its name argument.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> setTitle(destination.fillInLabel(this, arguments)));
    }
}
