/*
 * Stores the root LinearLayout and the views handed to the constructor without checks. getRoot
 * returns the root typed as LinearLayout, narrower than the View that ViewBinding declares.
 */
package app.ui.clipboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the clipboard paste bar (layout clipboard_paste).
 */
public final class ClipboardPasteBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    /** Hidden until a number is on the clipboard. */
    public final MaterialButton buttonPaste;
    public final View delimiter;

    public ClipboardPasteBinding(LinearLayout root, MaterialButton button, MaterialButton buttonPaste, View delimiter) {
        this.root = root;
        this.button = button;
        this.buttonPaste = buttonPaste;
        this.delimiter = delimiter;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
