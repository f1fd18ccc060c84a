/*
 * A chart marker that passes the context up to its container and attaches itself to the given line
 * chart straight away.
 */
package charts;

import android.content.Context;

import chart.ChartContainer;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The history chart's marker (layout custom_marker_view), tied to the chart it marks.
 */
public final class RateMarkerView extends ChartContainer {

    public RateMarkerView(LineChart chart, Context context) {
        super(context);
        setChartView(chart);
    }
}
