/*
 * Stores the root and the five views handed to the constructor without checks, so a null passed in
 * stays null. Nothing here inflates or looks up a view. getRoot returns the root typed as
 * ConstraintLayout, narrower than the View that ViewBinding declares.
 */
package app.rates;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the premium dialog (layout dialog_premium).
 */
public final class PremiumDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** Closes the dialog. */
    public final MaterialButton button;
    public final LinearLayout contentLayout;
    public final ShapeableImageView image;
    public final TextView subtitle;
    public final TextView title;

    public PremiumDialogBinding(ConstraintLayout root, MaterialButton button, LinearLayout contentLayout,
            ShapeableImageView image, TextView subtitle, TextView title) {
        this.root = root;
        this.button = button;
        this.contentLayout = contentLayout;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
