/*
 * Holds a root view and two child views for three small layouts, typed as Object so one class fits
 * all of them. bindCurrencyChip binds a chip that is already inflated. inflateChooserSheet
 * inflates the sheet against a container without attaching it. Both look up their two children in
 * order and throw, naming the first id not found. getRoot casts the root to LinearLayout, which
 * holds for the chip and the sheet.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import sk.zallarix.converter.R;

/**
 * View bindings merged into one class; each holds a root and two views, firstView and secondView.
 * Variant 17 is the favourite detail screen (fragment_favorite_detail: firstView the button,
 * secondView the list); bindCurrencyChip binds a currency chip (item_currency_chip: firstView the
 * flag, secondView the symbol); inflateChooserSheet inflates the chooser sheet (sheet_chooser:
 * firstView the container of the choices, secondView the title).
 */
public final class TwoViewBinding {
    private final View root;
    /**
     * Object-typed so that an image, a button or a container can sit here; a reader must know
     * which factory made the binding before casting it back.
     */
    public final Object firstView;
    public final Object secondView;

    public TwoViewBinding(View root, Object firstView, Object secondView, int variant) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * The root of a chip or of the chooser sheet, both LinearLayouts.
     */
    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    public static TwoViewBinding bindCurrencyChip(View rootView) {
        int id;
        missingId: {
            id = R.id.flag;
            ShapeableImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }
            id = R.id.symbol;
            TextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }
            return new TwoViewBinding(rootView, flag, symbol, 0);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static TwoViewBinding inflateChooserSheet(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot false means the container only supplies layout params, and the caller adds
        // the returned root to the view tree itself.
        View rootView = inflater.inflate(R.layout.sheet_chooser, container, false);
        int id;
        missingId: {
            id = R.id.chipContainer;
            LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
            if (chipContainer == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new TwoViewBinding(rootView, chipContainer, title, 0);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
