/*
 * Holds the settings screen's root layout and its toolbar, both handed in ready by the caller;
 * getRoot gives back the root as the LinearLayout it was given.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the settings screen (layout activity_settings), built by SwitchFactory kind 14.
 */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;

    public SettingsBinding(LinearLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
