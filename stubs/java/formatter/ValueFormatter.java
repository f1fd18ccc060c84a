// Stand-in for MPAndroidChart's ValueFormatter: turns an axis value into its label.
package formatter;

public abstract class ValueFormatter {
    public abstract String format(float value);
}
