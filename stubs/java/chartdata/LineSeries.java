// Stand-in for MPAndroidChart's LineDataSet: the points of one line and how it is drawn.
package chartdata;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineSeries extends LineDataSetInfo {
    public List<PointF> values;
    public final String label;
    /** LineDataSet.Mode ordinal: 0 linear, 1 stepped, 2 cubic, 3 horizontal bezier; drawn as straight segments. */
    public int mode;
    public boolean drawValues = true;
    public boolean drawCircles = true;
    public int circleHoleColor;
    public boolean drawHorizontalHighlightIndicator = true;
    public int highlightColor;
    public List<Integer> colors = new ArrayList<>();
    public float lineWidth = 1f;
    public boolean drawFilled;
    public Drawable fillDrawable;

    public LineSeries(List<PointF> values, String label) {
        this.label = label;
        setValues(values);
    }

    /** Replaces the points and recomputes minY and maxY from them. */
    public void setValues(List<PointF> values) {
        this.values = values;
        this.minY = Float.MAX_VALUE;
        this.maxY = -Float.MAX_VALUE;
        for (PointF point : values) {
            this.minY = Math.min(this.minY, point.y);
            this.maxY = Math.max(this.maxY, point.y);
        }
    }

    public int getColor() {
        // With no color set this gives opaque black, whereas the library's data set starts with a
        // default light-blue color.
        return this.colors.isEmpty() ? 0xFF000000 : this.colors.get(0);
    }
}
