/*
 * Holds the premium screen's views as passed to the constructor. Each purchase plan is a nested
 * OptionItemBinding, so a plan's own views are reached through lifetimeOption, monthOption or
 * yearOption.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import items.OptionItemBinding;

/**
 * View binding of the premium screen (layout activity_premium), built by SwitchFactory kind 12.
 */
public final class PremiumBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** Receives one item_premium_feature row per feature. */
    public final LinearLayout typesLayout;
    public final ShapeableImageView buttonClose;
    public final MaterialButton buttonPurchase;
    public final TextView message;
    public final OptionItemBinding lifetimeOption;
    public final OptionItemBinding monthOption;
    public final OptionItemBinding yearOption;
    /** The price of the selected option. */
    public final TextView priceText;

    /**
     * The three OptionItemBinding parameters are adjacent and of one type. The call must keep the
     * order lifetime, month, year, or each field points at another plan's views.
     */
    public PremiumBinding(ConstraintLayout root, LinearLayout typesLayout, ShapeableImageView buttonClose,
            MaterialButton buttonPurchase, TextView message, OptionItemBinding lifetimeOption,
            OptionItemBinding monthOption, OptionItemBinding yearOption, TextView priceText) {
        this.root = root;
        this.typesLayout = typesLayout;
        this.buttonClose = buttonClose;
        this.buttonPurchase = buttonPurchase;
        this.message = message;
        this.lifetimeOption = lifetimeOption;
        this.monthOption = monthOption;
        this.yearOption = yearOption;
        this.priceText = priceText;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
