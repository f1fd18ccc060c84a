/*
 * Stores the personalize screen's views as handed to the constructor and returns the ScrollView
 * from getRoot; nothing is looked up or checked here. The native-ad card is held as a nested
 * LayoutBinding rather than a single view, so its own children are reached through card1.
 * decimalPrecisionRowLayout is the container around that card.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import bindings.LayoutBinding;

/**
 * View binding of the personalize screen (layout fragment_personalize). Besides the root it holds the
 * fourteen children in the order of their ids. The fields take the layout's id names, which often do
 * not say what the view shows; the notes on the fields do.
 */
public final class PersonalizeBinding implements ViewBinding {
    public final ScrollView root;
    /** The decimal precision. */
    public final TextView appearanceHeader;
    /** The decimal precision row; a click opens its chooser. */
    public final LinearLayout autoMorningRowLayout;
    /** The included native-ad card. */
    public final LayoutBinding card1;
    /** Holds the native-ad card; shown only while an ad is loaded. */
    public final LinearLayout decimalPrecisionRowLayout;
    /** The daily reminder time. */
    public final TextView decimalPrecisionTxt;
    /** The daily reminder row; a click opens the time picker. */
    public final LinearLayout headerBehavior;
    /** A sample number in the chosen number format. */
    public final TextView headerBehaviorTextTitle;
    /** The number format row; a click opens its chooser. */
    public final LinearLayout languageHeader;
    public final LinearLayout lastRowLayout;
    /** Auto-update of the rates. */
    public final SwitchMaterial partialSwitch;
    /** Partial calculations. */
    public final SwitchMaterial rateDiffSwitch;
    /** Rate difference. */
    public final SwitchMaterial switchAutoUpdate;
    /** The theme. */
    public final TextView timeTxt;
    /** The theme row; a click opens its chooser. */
    public final LinearLayout timesRowLayout;

    /**
     * Parameters run in the same order as the fields. Neighbours of one type, like languageHeader
     * and lastRowLayout or the three switches, would compile if swapped and bind the wrong views.
     */
    public PersonalizeBinding(ScrollView root, TextView appearanceHeader, LinearLayout autoMorningRowLayout,
            LayoutBinding card1, LinearLayout decimalPrecisionRowLayout, TextView decimalPrecisionTxt,
            LinearLayout headerBehavior, TextView headerBehaviorTextTitle, LinearLayout languageHeader,
            LinearLayout lastRowLayout, SwitchMaterial partialSwitch, SwitchMaterial rateDiffSwitch,
            SwitchMaterial switchAutoUpdate, TextView timeTxt, LinearLayout timesRowLayout) {
        this.root = root;
        this.appearanceHeader = appearanceHeader;
        this.autoMorningRowLayout = autoMorningRowLayout;
        this.card1 = card1;
        this.decimalPrecisionRowLayout = decimalPrecisionRowLayout;
        this.decimalPrecisionTxt = decimalPrecisionTxt;
        this.headerBehavior = headerBehavior;
        this.headerBehaviorTextTitle = headerBehaviorTextTitle;
        this.languageHeader = languageHeader;
        this.lastRowLayout = lastRowLayout;
        this.partialSwitch = partialSwitch;
        this.rateDiffSwitch = rateDiffSwitch;
        this.switchAutoUpdate = switchAutoUpdate;
        this.timeTxt = timeTxt;
        this.timesRowLayout = timesRowLayout;
    }

    /**
     * Narrows ViewBinding.getRoot to ScrollView so callers can scroll the screen without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
