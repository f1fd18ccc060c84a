/*
 * Holds a chart highlight's data position, pixel position, data set and stack indices, and range
 * values; toString reports x, y and the data set index.
 */
package chart.highlight;

public final class Highlight {
    public float x;
    public float y;
    public float pixelX;
    public float pixelY;
    public int dataSetIndex;
    public int stack;
    public float range;
    public float maxValue;

    @Override
    public final String toString() {
        return "Highlight, x: " + this.x + ", y: " + this.y + ", dataSetIndex: " + this.dataSetIndex + ", stackIndex (only stacked barentry): -1";
    }
}
