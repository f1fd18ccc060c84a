// Stand-in for MPAndroidChart's MPPointF, a marker's draw offset.
package utils;

public final class Offset {
    public static final Offset DEFAULT = new Offset(0);

    public final float x;
    public final float y;

    /** Both coordinates take the same value. */
    public Offset(float xy) {
        this.x = xy;
        this.y = xy;
    }
}
