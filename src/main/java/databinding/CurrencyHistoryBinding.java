/*
 * Gives typed access to the twelve views of the rate-history screen. inflate builds the layout
 * without a parent and passes it to bind, which also accepts a view inflated elsewhere. bind looks
 * up each child by id in a fixed order; the first lookup that finds nothing ends the search and
 * throws with that id's resource name, so a returned binding never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sk.zallarix.converter.R;

/**
 * View binding of the rate-history screen (layout activity_currency_history), made by
 * CurrencyHistoryActivity through inflate and by SwitchFactory kind 10.
 */
public final class CurrencyHistoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout bannerAdContainer;
    /**
     * A LineChart from MPAndroidChart, found under R.id.barChart.
     */
    public final LineChart barChart;
    /**
     * Looked up in bind under R.id.action_calculateInput, not under an id of its own name.
     */
    public final MaterialButton baseCurrency;
    public final MaterialButton dateRangeButton;
    public final MaterialButton swapCurrencies;
    /**
     * An AppCompatImageView rather than a MaterialButton, so button-only methods are not available
     * on it.
     */
    public final AppCompatImageView pickDateButton;
    public final CircularProgressIndicator progressIndicator;
    public final TextView chartTimeMark;
    public final TextView rateChange;
    public final MaterialButton targetCurrency;
    /** One button per range; their ids are set to the range codes at run time. */
    public final MaterialButtonToggleGroup timeRangesGroup;
    public final Toolbar toolbar;

    public CurrencyHistoryBinding(LinearLayout root, LinearLayout bannerAdContainer, LineChart barChart,
            MaterialButton baseCurrency, MaterialButton dateRangeButton, MaterialButton swapCurrencies,
            AppCompatImageView pickDateButton, CircularProgressIndicator progressIndicator,
            TextView chartTimeMark, TextView rateChange, MaterialButton targetCurrency,
            MaterialButtonToggleGroup timeRangesGroup, Toolbar toolbar) {
        this.root = root;
        this.bannerAdContainer = bannerAdContainer;
        this.barChart = barChart;
        this.baseCurrency = baseCurrency;
        this.dateRangeButton = dateRangeButton;
        this.swapCurrencies = swapCurrencies;
        this.pickDateButton = pickDateButton;
        this.progressIndicator = progressIndicator;
        this.chartTimeMark = chartTimeMark;
        this.rateChange = rateChange;
        this.targetCurrency = targetCurrency;
        this.timeRangesGroup = timeRangesGroup;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The result is not attached to any parent; the caller must add getRoot(), for example as the
     * activity's content view.
     */
    public static CurrencyHistoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_currency_history, null, false));
    }

    /**
     * rootView must be an inflated activity_currency_history: its children are found with
     * ViewBindings.findChildViewById, and the root itself is cast to LinearLayout when the binding
     * is built.
     */
    public static CurrencyHistoryBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the exception after the block reports the
        // view that was absent.
        int id;
        missingId: {
            id = R.id.bannerAdContainer;
            LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdContainer == null) {
                break missingId;
            }
            id = R.id.barChart;
            LineChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }
            // Renaming action_calculateInput in the layout breaks this lookup, even though the
            // field it fills is baseCurrency.
            id = R.id.action_calculateInput;
            MaterialButton baseCurrency = ViewBindings.findChildViewById(rootView, id);
            if (baseCurrency == null) {
                break missingId;
            }
            id = R.id.dateRangeButton;
            MaterialButton dateRangeButton = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeButton == null) {
                break missingId;
            }
            id = R.id.swapCurrencies;
            MaterialButton swapCurrencies = ViewBindings.findChildViewById(rootView, id);
            if (swapCurrencies == null) {
                break missingId;
            }
            id = R.id.pickDateButton;
            AppCompatImageView pickDateButton = ViewBindings.findChildViewById(rootView, id);
            if (pickDateButton == null) {
                break missingId;
            }
            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.chartTimeMark;
            TextView chartTimeMark = ViewBindings.findChildViewById(rootView, id);
            if (chartTimeMark == null) {
                break missingId;
            }
            id = R.id.rateChange;
            TextView rateChange = ViewBindings.findChildViewById(rootView, id);
            if (rateChange == null) {
                break missingId;
            }
            id = R.id.targetCurrency;
            MaterialButton targetCurrency = ViewBindings.findChildViewById(rootView, id);
            if (targetCurrency == null) {
                break missingId;
            }
            id = R.id.timeRangesGroup;
            MaterialButtonToggleGroup timeRangesGroup = ViewBindings.findChildViewById(rootView, id);
            if (timeRangesGroup == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, and several neighbours share a type.
            // Examples are the MaterialButtons baseCurrency, dateRangeButton and swapCurrencies,
            // and the TextViews chartTimeMark and rateChange. A swap would still compile but bind
            // the wrong views.
            return new CurrencyHistoryBinding((LinearLayout) rootView, bannerAdContainer, barChart, baseCurrency,
                    dateRangeButton, swapCurrencies, pickDateButton, progressIndicator, chartTimeMark, rateChange,
                    targetCurrency, timeRangesGroup, toolbar);
        }
        // Reached only by a break; for example, without a progressIndicator, id equals
        // R.id.progressIndicator and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
