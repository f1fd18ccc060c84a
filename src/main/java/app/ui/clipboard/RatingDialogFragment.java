/*
 * Shows a non-cancelable rate-us dialog with a star bar, a sentiment icon, a rate button and a
 * second button. onCreateView binds the layout, onStart makes the window full-width and
 * transparent, and onViewCreated attaches RatingChangeListener to the bar and RatingButtonListener
 * with kind 0 and 1 to the two buttons, all of which reach back into the binding field. onDismiss
 * then works on the settings screen's banner container.
 */
package app.ui.clipboard;

import androidx.viewbinding.ViewBindings;
import app.util2.AppUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.rates.FragmentFavoritesBinding;

import c.TaskRunnable;

import fragment.BaseDialogFragment;


import java.util.Iterator;
import java.util.List;

import settings.SettingsBinding;

import checks.Checks;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.fragments.SettingsFragment;

public final class RatingDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Shared with RatingChangeListener and RatingButtonListener, which read it directly; set in
     * onCreateView and never cleared in this class.
     */
    public FragmentFavoritesBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps then do not close the dialog; explicit dismiss()
            // calls, such as those in RatingButtonListener, do.
            dialog.setCancelable(false);
        }
        View inflate = inflater.inflate(R.layout.dialog_rate_us, container, false);
        // i holds the ID being looked up, so a null lookup reports that view's resource name in
        // the exception below.
        int i = R.id.buttonClose;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonClose);
        if (materialButton != null) {
            i = R.id.buttonRateUs;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonRateUs);
            if (materialButton2 != null) {
                i = R.id.iconSentiment;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iconSentiment);
                if (appCompatImageView != null) {
                    i = R.id.image;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                    if (shapeableImageView != null) {
                        i = R.id.ratingBar;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.ratingBar);
                        if (ratingBar != null) {
                            // The root is cast to LinearLayout, so dialog_rate_us must have a
                            // LinearLayout at its top.
                            this.binding = new FragmentFavoritesBinding((LinearLayout) inflate, materialButton, materialButton2, appCompatImageView, shapeableImageView, ratingBar, 5);
                            LinearLayout root = (LinearLayout) inflate;
                            Checks.checkNotNullExpressionValue("getRoot(...)", root);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; ColorDrawable(0) is fully
                // transparent, so the window adds no background of its own.
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);
        FragmentFavoritesBinding ratingBinding = binding;
        if (ratingBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RatingBar) ratingBinding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(this));
        FragmentFavoritesBinding ratingBinding2 = binding;
        if (ratingBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) ratingBinding2.buttonRateUs).setOnClickListener(new RatingButtonListener(this, 0));
        // buttonLater gets kind 1, which RatingButtonListener treats as plain dismissal, while
        // kind 0 on buttonRateUs makes the feedback-or-store choice.
        FragmentFavoritesBinding ratingBinding3 = binding;
        if (ratingBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) ratingBinding3.buttonLater).setOnClickListener(new RatingButtonListener(this, 1));
        // Posts TaskRunnable with this fragment to the main looper, to run 2000 ms after the view
        // is set up.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(26, this), 2000L);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter("dialog", dialogInterface);
        // super.onDismiss runs first; requireActivity below throws if the fragment is no longer
        // attached to an activity.
        super.onDismiss(dialogInterface);
        // getFragments lists only this manager's own fragments, so a SettingsFragment nested as a
        // child fragment is not found.
        List list = requireActivity().getSupportFragmentManager().getFragments();
        Checks.checkNotNullExpressionValue("getFragments(...)", list);
        // Find the settings screen, if it is shown, to bring its banner back
        Iterator iterator = list.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof SettingsFragment) {
                found = next;
                break;
            }
        }
        // found stays null when no SettingsFragment exists, and instanceof is false for null, so
        // nothing changes in that case.
        if (found instanceof SettingsFragment) {
            // The settings fragment's binding must be set; a SettingsFragment whose view was never
            // created makes this throw.
            SettingsBinding settingsBinding = ((SettingsFragment) found).binding;
            if (settingsBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) settingsBinding.bannerAdContainer;
            Checks.checkNotNullExpressionValue("bannerAdContainer", linearLayout);
            AppUtils.showView(linearLayout);
        }
    }
}
