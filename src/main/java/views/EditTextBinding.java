/*
 * Holds the two views of the amount dialog's layout; getRoot returns the LinearLayout given to the
 * constructor, and both fields are fixed once set.
 */
package views;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the widget amount dialog (layout dialog_widget_amount).
 */
public final class EditTextBinding implements ViewBinding {
    public final LinearLayout root;
    /** Numeric input of the amount. */
    public final AppCompatEditText editText;

    public EditTextBinding(LinearLayout root, AppCompatEditText editText) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
