/*
 * Updates MainActivity's loading and error views. Variant 0 takes a loading value and toggles the
 * progress views and the last-update button, whose text is the stored last_rate_update time. The
 * other variant takes an error message. It shows the message inline when there are no result rows,
 * or as a toast when rows exist, then sets loadingLiveData to null.
 */
package app.activitycallbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import app.calc.PreferenceStore;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import sk.zallarix.converter.ui.activities.MainActivity;

public final class LoadingErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    // Selects which of the two callbacks this instance runs.
    public final int variant;
    public final MainActivity activity;

    public LoadingErrorHandler(MainActivity activity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                // LoadingErrorHandler 1 clears the flag to null after an error: that is not loading
                Boolean loading = Boolean.TRUE.equals(obj);
                int zeroIndex = MainActivity.zeroIndex;
                View progressLayout = mainActivity.getBinding().progressLayout;
                progressLayout.setVisibility(loading.booleanValue() ? 0 : 8);
                View progressIndicator = mainActivity.getBinding().progressIndicator;
                progressIndicator.setVisibility(loading.booleanValue() ? 0 : 8);
                final MaterialButton materialButton = mainActivity.getBinding().lastUpdateButton;
                final long lastRateUpdate = PreferenceStore.readLong("last_rate_update");
                // The button is hidden while loading or when the stored time is not positive; for
                // example, a stored 0 keeps it hidden.
                materialButton.setVisibility((loading.booleanValue() || lastRateUpdate <= 0) ? 8 : 0);
                // The text is set even while the button is hidden, using the SHORT date and time
                // styles (3) in the default locale. Date treats the value as epoch milliseconds.
                materialButton.setText(DateFormat.getDateTimeInstance(3, 3).format(new Date(lastRateUpdate)));
                return kotlin.Unit.INSTANCE;
            default:
                String message = (String) obj;
                // A null message changes no views.
                if (message != null) {
                    int zeroIndexValue = MainActivity.zeroIndex;
                    View scrollview = mainActivity.getBinding().scrollview;
                    LinkedHashMap linkedHashMap = mainActivity.resultsByItem;
                    // With rows present, the scroll view stays visible and the progress and error
                    // views are hidden. With no rows, the progress layout and the error text are
                    // shown instead.
                    scrollview.setVisibility(!linkedHashMap.isEmpty() ? 0 : 8);
                    View progressView = mainActivity.getBinding().progressLayout;
                    progressView.setVisibility(linkedHashMap.isEmpty() ? 0 : 8);
                    View errorMessage = mainActivity.getBinding().errorMessage;
                    errorMessage.setVisibility(!linkedHashMap.isEmpty() ? 8 : 0);
                    if (linkedHashMap.isEmpty()) {
                        mainActivity.getBinding().errorMessage.setText(message);
                    } else {
                        AppUtils.showToast(mainActivity, message);
                    }
                    // Null rather than false also lets CurrencyListHandler show the add-currency
                    // button for an empty list, because that check requires null.
                    mainActivity.getViewModel().loadingLiveData.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
