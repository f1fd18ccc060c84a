/*
 * Holds the widget configuration screen's views exactly as passed to the constructor. It does no
 * lookup and no null check, so the fields are only as complete as what its builder supplies.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the widget configuration screen (layout activity_widget_configuration), built by
 * SwitchFactory for WidgetCurrencyConfigActivity.
 */
public final class CurrencyListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView amountText;
    /** Opens the amount dialog. */
    public final LinearLayout amountButton;
    /** Shown while the widget has no currencies. */
    public final MaterialButton buttonAddCurrency;
    public final MaterialButton backButton;
    public final MaterialButton saveButton;
    public final LinearLayout buttonsLayout;
    /** Rows of item_currency_actions. */
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView summaryText;
    public final LinearLayout settingsButton;
    public final TextView currenciesButton;

    /**
     * Parameters follow the field order. Neighbours of one type, such as buttonAddCurrency,
     * backButton and saveButton, would still compile if swapped but would wire buttons to the
     * wrong views.
     */
    public CurrencyListBinding(ConstraintLayout root, TextView amountText, LinearLayout amountButton,
            MaterialButton buttonAddCurrency, MaterialButton backButton, MaterialButton saveButton,
            LinearLayout buttonsLayout, RecyclerView recyclerView, Toolbar toolbar, TextView summaryText,
            LinearLayout settingsButton, TextView currenciesButton) {
        this.root = root;
        this.amountText = amountText;
        this.amountButton = amountButton;
        this.buttonAddCurrency = buttonAddCurrency;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.buttonsLayout = buttonsLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.settingsButton = settingsButton;
        this.currenciesButton = currenciesButton;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * layout methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
