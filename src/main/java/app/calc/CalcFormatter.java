/*
 * Formats calculator numbers for display through one static DecimalFormat that the static
 * initializer configures from loaded settings. updateDisplay walks the expression tokens backwards
 * to find the last operand, scales it by the conversion factor, formats it and writes it to the
 * result view. Once any operator is present, it also joins every token, with operands formatted,
 * into the history view. formatNumber changes the shared format's maximum fraction digits on each
 * call, so maxFractionDigits keeps the configured baseline that plain values return to.
 */
package app.calc;

import app.currency.SettingsHelper;

import databinding.ResultRow;

import H4.Collections2;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import strings.StringConcat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import sk.zallarix.converter.models.Settings;

public final class CalcFormatter {
    public static final List additiveOperators = CollectionsKt.listOf(new String[] {"+", "-"});
    public static final List multiplicativeOperators = CollectionsKt.listOf(new String[] {"×", "÷"});
    /**
     * Tokens found in this list are treated as operators by isOperator; every other token is
     * handled as an operand.
     */
    public static final ArrayList operators = Collections2.plus("=", Collections2.plusAll(multiplicativeOperators, additiveOperators));

    public static DecimalFormat format;
    public static String decimalSeparator = "";
    public static int maxFractionDigits;

    /**
     * Null input, unparsable input and zero all give "0". A factor of exactly 1 returns the input
     * unchanged, even if it is not numeric. Example: "2.5" with factor 4 gives "10.0".
     */
    public static String scaleValue(String value, double factor) {
        if (value == null)
            return "0";
        if (factor == 1)
            return value;
        else {
            String result = "0";
            Double parsed = StringsKt.toDoubleOrNull(value);
            double t = parsed != null ? parsed : 0.0;
            double f = factor;
            if (t != 0)
                result = String.valueOf(t * f);
            return result;
        }
    }

    public static String formatNumber(String value, boolean isExact) {
        if (value == null)
            return "0";

        Double parsed = StringsKt.toDoubleOrNull(value);
        double t = parsed != null ? parsed : 0.0;

        // Exact values get up to 15 fraction digits. Inexact values strictly between -1 and 1 get
        // a precision derived from their leading zeros, and all other values get the configured
        // maximum.
        if (isExact) {
            format.setMaximumFractionDigits(15);
        }
        else if (Math.abs(t) > 0.0 && Math.abs(t) < 1.0) {
            format.setMaximumFractionDigits(15);

            String f = format.format(t);
            int digits = 0;

            // Count the leading zeros of the fractional part
            String fractionalPart = CollectionsKt.lastOrNull(StringsKt.split(f, new String[] {decimalSeparator}, false, 0));
            if (fractionalPart != null) {
                for (int i = 0, len = fractionalPart.length(); i < len; i++) {
                    if (fractionalPart.charAt(i) != '0') {
                        digits = fractionalPart.substring(0, i).length();
                        break;
                    }
                    else
                        digits = fractionalPart.length();
                }
            }

            // Keeps two significant digits after the leading zeros, but never goes below the
            // configured maximum. Example, with a maximum of 2: 0.05 has fraction "05", so digits
            // is 1 and becomes max(3, 2) = 3; 0.0005 has digits 3, which becomes 5.
            digits = digits < maxFractionDigits ? Math.max(digits + 2, maxFractionDigits) : digits + 2;
            format.setMaximumFractionDigits(digits);
        }
        else {
            format.setMaximumFractionDigits(maxFractionDigits);
        }

        String number = format.format(t);
        // The format drops trailing zeros the user typed, so they are copied back from the raw
        // value. Example: "1.500" formats as "1.5", and "00" is appended to give "1.500".
        if (StringsKt.contains(number, decimalSeparator, false)) {
            // Keep the trailing zeros typed in the original value
            for (int i = StringsKt.getLastIndex((CharSequence) value); -1 < i; i--) {
                if (value.charAt(i) != '0') {
                    value = value.substring(i + 1);
                    break;
                }
            }
            number += value;
        }
        else if (!StringsKt.contains((CharSequence) value, "E", false)) {
            List separatedNumber = StringsKt.split((CharSequence) value, new String[] {"."}, false, 0);
            String fractionalPart = separatedNumber.size() == 2 ? StringConcat.concat(decimalSeparator, ((String) separatedNumber.get(1)).substring(0, Math.min(((String) separatedNumber.get(1)).length(), format.getMaximumFractionDigits()))) : "";
            number = StringConcat.concat(number, fractionalPart);
        }

        return number;
    }

    public static boolean isOperator(String s) {
        return operators.contains(s);
    }

    public static void updateDisplay(ResultRow _this, LinkedList expressionTokens, double factor) {
        String result = null;

        // With no operand in the list, result stays null, and scaleValue turns that into "0".
        ListIterator listIterator = expressionTokens.listIterator(expressionTokens.size());
        while (listIterator.hasPrevious()) {
            String token = (String) listIterator.previous();
            if (!isOperator(token)) {
                result = token;
                break;
            }
        }

        // Only an unscaled value (factor 1) is formatted as exact.
        result = formatNumber(scaleValue(result, factor), factor == 1.0);
        _this.result.setText(result);

        String historyText = null;
        Iterator iterator = expressionTokens.iterator();
        while (iterator.hasNext()) {
            String token = (String) iterator.next();
            if (isOperator(token)) {
                historyText = token;
                break;
            }
        }

        // The history shows only once an operator has been entered; a lone operand clears it.
        if (!(historyText == null)) {
            ArrayList formattedTokens = new ArrayList<>();
            for (String token : (LinkedList<String>) expressionTokens) {
                if (isOperator(token)) {
                    formattedTokens.add(token);
                    continue;
                }
                formattedTokens.add(formatNumber(scaleValue(token, factor), factor == 1));
            }
            _this.history.setText(Collections2.joinToString(formattedTokens, "", null, null, null, 62));
        }
        else
            _this.history.setText("");
    }

    /**
     * Must run before formatNumber is used. The static initializer below calls it at class load,
     * and calling it again switches the shared format.
     */
    public static void configureFormat(Settings settings) {
        format = settings.numberFormat();
        decimalSeparator = String.valueOf(format.getDecimalFormatSymbols().getDecimalSeparator());
        maxFractionDigits = format.getMaximumFractionDigits();
    }

    static {
        Settings settings = SettingsHelper.loadSettings();
        configureFormat(settings);
    }
}
