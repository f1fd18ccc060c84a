/*
 * Ties a ChartListener to one LineChart and the CurrencyHistoryActivity that shows it, keeping
 * both in final fields for the listener's lifetime.
 */
package app.activitycallbacks;

import com.github.mikephil.charting.charts.LineChart;

import chartlisteners.ChartListener;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

public final class ChartSelectionListener implements ChartListener {
   public final CurrencyHistoryActivity activity;
   public final LineChart chart;

   public ChartSelectionListener(LineChart chart, CurrencyHistoryActivity activity) {
      this.chart = chart;
      this.activity = activity;
   }
}
