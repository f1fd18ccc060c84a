/*
 * Pins the converter's number formatting on concrete inputs: rounding with thousands grouping,
 * typed trailing zeros, null input, tiny values, and scaling a typed value by an integer.
 */
package app.calc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The number formatting that every converter row shows (default settings: English, 4 decimals). */
@RunWith(RobolectricTestRunner.class)
public class CalcFormatterTest {
    @Test
    public void formatsWithTheSettingsPrecisionAndKeepsTypedTrailingZeros() {
        // 1234.56789 rounded to four decimals is 1234.5679, grouped with a comma.
        assertEquals("1,234.5679", CalcFormatter.formatNumber("1234.56789", false));
        assertEquals("2.50", CalcFormatter.formatNumber("2.50", false));
        assertEquals("0", CalcFormatter.formatNumber(null, false));
    }

    @Test
    public void smallValuesKeepTwoSignificantDigits() {
        // Four decimals would give 0.0001. The expected 0.00012 shows that small values keep two
        // significant digits instead.
        assertEquals("0.00012", CalcFormatter.formatNumber("0.000123", false));
    }

    @Test
    public void scalingByTheRate() {
        assertEquals("10.0", CalcFormatter.scaleValue("2.5", 4));
        assertEquals("7", CalcFormatter.scaleValue("7", 1));
        // 2.5 * 4 keeps one decimal as 10.0, and input that is not a number scales to 0.
        assertEquals("0", CalcFormatter.scaleValue("abc", 3));
    }
}
