// Stand-in for MPAndroidChart's IMarker: the view a chart shows at a selected value.
package chart;

import chartview.Chart;

import utils.Offset;

/**
 * Unlike the library's IMarker, there is no refreshContent or draw here, so nothing can draw a
 * marker through it.
 */
public interface ChartInterface {
    Chart getChartView();

    Offset getOffset();

    void setChartView(Chart chart);

    void setOffset(Offset offset);
}
