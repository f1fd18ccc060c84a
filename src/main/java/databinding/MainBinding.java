/*
 * Holds the converter screen's views as given to the constructor, with no lookup or null check of
 * its own. The keypad indexes do not follow digit order: digit 0 is keyButton19, digit 3 is
 * keyButton23 and digit 7 is keyButton4. The comments on the fields, not the numbers, say what
 * each key does.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of the converter screen (layout activity_main), built by SwitchFactory kind 11. A
 * keypad field keyButtonN is the button whose CalculatorButtonListener index is N.
 */
public final class MainBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton buttonAddCurrency;
    /** Opens the currency list. */
    public final MaterialButton keyButton18;
    public final MaterialButton lastUpdateButton;
    /** Digit 0. */
    public final MaterialButton keyButton19;
    /** Digits 1 to 4. */
    public final MaterialButton keyButton21;
    public final MaterialButton keyButton22;
    public final MaterialButton keyButton23;
    public final MaterialButton keyButton24;
    /** Digits 5 to 9. */
    public final MaterialButton keyButton2;
    public final MaterialButton keyButton3;
    public final MaterialButton keyButton4;
    public final MaterialButton keyButton5;
    public final MaterialButton keyButton6;
    /**
     * Named for its role rather than a listener index, unlike the digit and operator keys around
     * it.
     */
    public final MaterialButton decimalButton;
    /** Backspace. */
    public final MaterialButton keyButton8;
    /** Opens the settings. */
    public final MaterialButton keyButton12;
    /** Opens the rate history. */
    public final MaterialButton keyButton17;
    /** Shows the favourites sheet. */
    public final MaterialButton keyButton16;
    /** "=". */
    public final MaterialButton keyButton15;
    /** "00". */
    public final MaterialButton keyButton20;
    /** "+". */
    public final MaterialButton keyButton10;
    /** "×". */
    public final MaterialButton keyButton13;
    /** "-". */
    public final MaterialButton keyButton11;
    /** "÷". */
    public final MaterialButton keyButton14;
    /** Clear. */
    public final MaterialButton keyButton9;
    public final TextView errorMessage;
    public final CircularProgressIndicator progressIndicator;
    public final LinearLayout progressLayout;
    /** Holds one item_result row per currency. */
    public final LinearLayout resultsContainer;
    public final ScrollView scrollview;
    /** Refreshes the rates. */
    public final MaterialButton premiumButton;
    public final MaterialButton linkButton;

    /**
     * There are twenty-five MaterialButton parameters in a row, from buttonAddCurrency to
     * keyButton9. An argument out of place still compiles and silently gives a key another key's
     * role, so keep the call in the same order as this list.
     */
    public MainBinding(LinearLayout root, MaterialButton buttonAddCurrency, MaterialButton keyButton18,
            MaterialButton lastUpdateButton, MaterialButton keyButton19, MaterialButton keyButton21,
            MaterialButton keyButton22, MaterialButton keyButton23, MaterialButton keyButton24,
            MaterialButton keyButton2, MaterialButton keyButton3, MaterialButton keyButton4,
            MaterialButton keyButton5, MaterialButton keyButton6, MaterialButton decimalButton,
            MaterialButton keyButton8, MaterialButton keyButton12, MaterialButton keyButton17,
            MaterialButton keyButton16, MaterialButton keyButton15, MaterialButton keyButton20,
            MaterialButton keyButton10, MaterialButton keyButton13, MaterialButton keyButton11,
            MaterialButton keyButton14, MaterialButton keyButton9, TextView errorMessage,
            CircularProgressIndicator progressIndicator, LinearLayout progressLayout,
            LinearLayout resultsContainer, ScrollView scrollview, MaterialButton premiumButton,
            MaterialButton linkButton) {
        // Stores references only; the views are not copied, so changes made through a field show
        // on screen.
        this.root = root;
        this.buttonAddCurrency = buttonAddCurrency;
        this.keyButton18 = keyButton18;
        this.lastUpdateButton = lastUpdateButton;
        this.keyButton19 = keyButton19;
        this.keyButton21 = keyButton21;
        this.keyButton22 = keyButton22;
        this.keyButton23 = keyButton23;
        this.keyButton24 = keyButton24;
        this.keyButton2 = keyButton2;
        this.keyButton3 = keyButton3;
        this.keyButton4 = keyButton4;
        this.keyButton5 = keyButton5;
        this.keyButton6 = keyButton6;
        this.decimalButton = decimalButton;
        this.keyButton8 = keyButton8;
        this.keyButton12 = keyButton12;
        this.keyButton17 = keyButton17;
        this.keyButton16 = keyButton16;
        this.keyButton15 = keyButton15;
        this.keyButton20 = keyButton20;
        this.keyButton10 = keyButton10;
        this.keyButton13 = keyButton13;
        this.keyButton11 = keyButton11;
        this.keyButton14 = keyButton14;
        this.keyButton9 = keyButton9;
        this.errorMessage = errorMessage;
        this.progressIndicator = progressIndicator;
        this.progressLayout = progressLayout;
        this.resultsContainer = resultsContainer;
        this.scrollview = scrollview;
        this.premiumButton = premiumButton;
        this.linkButton = linkButton;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
