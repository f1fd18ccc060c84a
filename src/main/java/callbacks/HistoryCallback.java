/*
 * Receives the loaded history list for one pair, stores it for the chart's selection handler and
 * redraws the history screen. The chart gets one point per entry, one label gets the last day's
 * date and rate, and the other gets the change over the range.
 */
package callbacks;

import android.graphics.PointF;

import app.cache.CurrencyHistoryEntity;
import app.currency.CurrencyHistory;
import app.util2.AppUtils;

import chartdata.LineChartData;
import chartdata.LineSeries;

import databinding.CurrencyHistoryBinding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

/**
 * Draws the loaded history points of one pair and range: one chart point per day, in time order.
 * The points also go into the holder that the chart's selection handler shares.
 */
public final class HistoryCallback implements Function1 {
    public final CurrencyHistoryActivity activity;
    public final CurrencyHistory state;
    public final ObjectRef points;
    public final int kind;

    public HistoryCallback(CurrencyHistoryActivity activity, CurrencyHistory state, ObjectRef points, int kind) {
        this.activity = activity;
        this.state = state;
        this.points = points;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        List<CurrencyHistoryEntity> history = (List<CurrencyHistoryEntity>) value;
        // Stored before the empty check, so the selection handler also sees an empty result rather
        // than the previous range.
        this.points.element = history;
        CurrencyHistoryBinding binding = this.activity.getBinding();
        binding.progressIndicator.hide();
        AppUtils.showView(binding.barChart);
        // A failed load gives no points; its message comes through the view model's errors.
        if (history.isEmpty()) {
            binding.barChart.setData(null);
            binding.chartTimeMark.setText("");
            binding.rateChange.setText("");
            return Unit.INSTANCE;
        }
        List<PointF> entries = new ArrayList<>(history.size());
        for (int i = 0; i < history.size(); i++) {
            // x is the entry's index, not its time, so days are evenly spaced; y is the rate
            // narrowed to float. For example, rates 1.10, 1.12 and 1.21 give the points (0, 1.10),
            // (1, 1.12) and (2, 1.21).
            entries.add(new PointF(i, (float) history.get(i).rate));
        }
        // The activity's single series object is reused, and its values are replaced on every
        // load.
        LineSeries series = this.activity.chartDataSet;
        series.setValues(entries);
        binding.barChart.setData(new LineChartData(series));
        // For those rates the change is (1.21 - 1.10) / 1.10 * 100 = 10.0, shown as +10.00 %, with
        // the + flag adding the sign.
        CurrencyHistoryEntity first = history.get(0);
        CurrencyHistoryEntity last = history.get(history.size() - 1);
        binding.chartTimeMark.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(last.time))
                + "  1 " + this.state.getBaseSymbol() + " = " + last.rate + " " + this.state.getQuoteSymbol());
        // Change over the range, in percent of the first day's rate.
        binding.rateChange.setText(String.format(Locale.getDefault(), "%+.2f %%", (last.rate - first.rate) / first.rate * 100));
        return Unit.INSTANCE;
    }
}
