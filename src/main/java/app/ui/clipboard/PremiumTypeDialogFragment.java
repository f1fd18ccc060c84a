/*
 * Shows a premium offer dialog whose title depends on an integer "type" argument and forwards that
 * same type to PremiumActivity when the action button is pressed. onCreateView inflates and binds
 * the layout, onStart makes the window full-width with a transparent background, and onViewCreated
 * reads the argument, picks the title, and wires the action and close buttons. onAttach accepts
 * only an EdgeToEdgeActivity host.
 */
package app.ui.clipboard;

import androidx.viewbinding.ViewBindings;
import app.activitycallbacks.ClickListeners;
import app.activitycallbacks.EdgeToEdgeActivity;

import sk.zallarix.converter.R;
import viewbinding.IncludedViewBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import fragment.BaseDialogFragment;


import java.lang.ref.WeakReference;

import checks.Checks;

public final class PremiumTypeDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Assigned in onCreateView; each use in onViewCreated re-reads it and throws if it was never
     * set.
     */
    public IncludedViewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // No setCancelable call is made here, unlike PremiumDialogFragment, so cancelability stays
        // as the base class leaves it.
        Checks.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.dialog_premium_type, container, false);
        // i tracks the view being looked up so the exception at the end names the first missing
        // ID, e.g. R.id.actionButton if only that button is absent.
        int i = R.id.buttonClose;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.buttonClose);
        if (shapeableImageView != null) {
            i = R.id.actionButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.actionButton);
            if (materialButton != null) {
                i = R.id.contentLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.contentLayout);
                if (linearLayout != null) {
                    i = R.id.image;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                    if (shapeableImageView2 != null) {
                        i = R.id.subtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                        if (textView != null) {
                            i = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView2 != null) {
                                this.binding = new IncludedViewBinding((ConstraintLayout) inflate, shapeableImageView, materialButton, linearLayout, shapeableImageView2, textView, textView2, 16);
                                ConstraintLayout root = binding.getRoot();
                                Checks.checkNotNullExpressionValue("getRoot(...)", root);
                                return root;
                            }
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
                // Width MATCH_PARENT (-1), height WRAP_CONTENT (-2), and a fully transparent
                // background in place of the default dialog one.
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        int i;
        int titleRes;
        Checks.checkNotNullParameter("view", view);
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "type" gives 0
            // while no bundle at all gives 1; both fall through to the default title.
            i = baseBundle.getInt("type");
        } else {
            i = 1;
        }
        // Title by type: 2 crypto, 3 favorites, 4 history, 5 widgets, anything else the default;
        // e.g. type 4 fails the checks for 2 and 3 and picks premium_title_history.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    titleRes = i != 5 ? R.string.premium_title_default : R.string.premium_title_widgets;
                } else {
                    titleRes = R.string.premium_title_history;
                }
            } else {
                titleRes = R.string.premium_title_favorites;
            }
        } else {
            titleRes = R.string.premium_title_crypto;
        }
        IncludedViewBinding includedViewBinding = this.binding;
        if (includedViewBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) includedViewBinding.titleView).setText(titleRes);
        // The action listener receives the same i used for the title, so PremiumActivity gets the
        // type whose title the user saw, including the fallback 0 or 1.
        IncludedViewBinding includedViewBinding2 = this.binding;
        if (includedViewBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) includedViewBinding2.actionButton).setOnClickListener(new PremiumClickListener(this, i));
        IncludedViewBinding includedViewBinding3 = this.binding;
        if (includedViewBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) includedViewBinding3.closeButton).setOnClickListener(new ClickListeners(7, this));
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter("context", context);
        super.onAttach(context);
        // Any host that is not an EdgeToEdgeActivity makes attaching fail with
        // IllegalStateException.
        if (!(context instanceof EdgeToEdgeActivity)) {
            throw new IllegalStateException("Context must be an instance of ".concat(EdgeToEdgeActivity.class.getName()));
        }
        new WeakReference((EdgeToEdgeActivity) context);
    }
}
