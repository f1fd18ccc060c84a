// Stand-in for MPAndroidChart's DefaultValueFormatter: a grouped number with a fixed count of decimals.
package formatter;

import java.text.DecimalFormat;

public final class DefaultValueFormatter extends ValueFormatter {
    public final int decimalPlaces;
    private final DecimalFormat format;

    public DefaultValueFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (decimalPlaces > 0) {
            pattern.append('.');
            for (int i = 0; i < decimalPlaces; i++) {
                pattern.append('0');
            }
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String format(float value) {
        return this.format.format(value);
    }
}
