// Stand-in for MPAndroidChart's LineData: the chart's data sets, as the chart and the fill formatter read them.
package chartdata;

public class LineChartData {
    public final LineSeries series;
    public float maxY;
    public float minY;

    /** One line; the data's bounds are the line's. */
    public LineChartData(LineSeries series) {
        this.series = series;
        // The bounds are copied once, and there is no notifyDataChanged to refresh them after the
        // series changes, as the library's LineData has.
        this.maxY = series.maxY;
        this.minY = series.minY;
    }
}
