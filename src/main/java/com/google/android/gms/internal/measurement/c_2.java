package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import sk.zallarix.converter.R;

/**
 * App view bindings merged into one class in this package; each
 * holds a root and two views I and J. Variant 17 is the favourite detail screen
 * (fragment_favorite_detail: I the button, J the list); f binds a currency chip
 * (item_currency_chip: I the flag, J the symbol); o inflates the chooser sheet (sheet_chooser:
 * I the container of the choices, J the title).
 */
public final class c_2 {
    private final View root;
    public final Object I;
    public final Object J;

    public c_2(View root, Object I, Object J, int variant) {
        this.root = root;
        this.I = I;
        this.J = J;
    }

    /**
     * The root of a chip or of the chooser sheet, both LinearLayouts.
     */
    public LinearLayout m() {
        return (LinearLayout) root;
    }

    public static c_2 f(View rootView) {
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
            return new c_2(rootView, flag, symbol, 0);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static c_2 o(LayoutInflater inflater, ViewGroup container) {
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
            return new c_2(rootView, chipContainer, title, 0);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
