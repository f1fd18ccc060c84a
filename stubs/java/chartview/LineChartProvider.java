// Stand-in for MPAndroidChart's LineDataProvider.
package chartview;

import chartdata.LineChartData;

public interface LineChartProvider {
    float getYChartMax();

    float getYChartMin();

    LineChartData getLineData();
}
