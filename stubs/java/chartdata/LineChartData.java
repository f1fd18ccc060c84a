// Stand-in for MPAndroidChart's LineData, as the fill formatter reads it.
package chartdata;

public class LineChartData {
    public float maxY;
    public float minY;
}
