// Stand-in for MPAndroidChart's LineDataSet, as the fill formatter reads it.
package chartdata;

public class LineDataSetInfo {
    public float maxY;
    public float minY;
}
