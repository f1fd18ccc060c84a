// Stand-in for MPAndroidChart's OnChartGestureListener; the app's listener overrides none of its calls.
package chartlisteners;

public interface ChartListener {
}
