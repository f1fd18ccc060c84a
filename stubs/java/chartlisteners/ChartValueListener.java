// Stand-in for MPAndroidChart's OnChartValueSelectedListener; the app's listener overrides none of its calls.
package chartlisteners;

public interface ChartValueListener {
}
