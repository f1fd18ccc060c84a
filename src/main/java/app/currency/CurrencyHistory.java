/*
 * Holds the currency pair and date window that a history chart shows, and is stored as Gson JSON
 * under its @SerializedName keys. The window is either a custom span (timeRange 0, with from and
 * to set through setRange) or a preset counted back from the current date. getStartMillis and
 * getEndMillis turn either form into millisecond bounds. save writes the whole object to
 * PreferenceStore, and equals and hashCode cover all five fields.
 */
package app.currency;

import app.calc.PreferenceStore;
import app.settings.ServiceFactory;

import app.util2.AppUtils;

import java.util.Calendar;

import checks.Checks;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import sk.zallarix.converter.R;

public final class CurrencyHistory {
    @SerializedName("base_symbol")
    private String baseSymbol;
    @SerializedName("quote_symbol")
    private String quoteSymbol;
    @SerializedName("from")
    private long from;
    @SerializedName("to")
    private long to;
    @SerializedName("time_range")
    private int timeRange;

    public CurrencyHistory() {
        // The default is preset 2, which getStartMillis counts back as one month; from and to
        // start at 0 because they are read only when timeRange is 0.
        this(2, 0, 0, "USD", "EUR");
    }

    public CurrencyHistory(int timeRange, long from, long to, String baseSymbol, String quoteSymbol) {
        Checks.checkNotNullParameter("baseSymbol", baseSymbol);
        Checks.checkNotNullParameter("quoteSymbol", quoteSymbol);
        this.baseSymbol = baseSymbol;
        this.quoteSymbol = quoteSymbol;
        this.from = from;
        this.to = to;
        this.timeRange = timeRange;
    }

    public final String getBaseSymbol() {
        return this.baseSymbol;
    }

    public final String getQuoteSymbol() {
        return this.quoteSymbol;
    }



    /**
     * A static accessor that takes an instance; getStartMillis reads from only for range 0, so
     * after a preset is chosen this can return an older custom value.
     */
    public static final long getFrom(CurrencyHistory history) {
        return history.from;
    }


    public static final long getTo(CurrencyHistory history) {
        return history.to;
    }

    public int getTimeRange() {
        return this.timeRange;
    }

    public void setBaseSymbol(String symbol) {
        Checks.checkNotNullParameter("<set-?>", symbol);
        this.baseSymbol = symbol;
    }

    public void setQuoteSymbol(String symbol) {
        Checks.checkNotNullParameter("<set-?>", symbol);
        this.quoteSymbol = symbol;
    }

    /**
     * Switching to a preset keeps from and to, so setting 0 again here reuses the last custom
     * span; setRange is the call that stores a new one.
     */
    public final void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }

    // Range 0 starts at the stored date; other ranges count back from today.
    public final long getStartMillis() {
        Calendar calendar = Calendar.getInstance();
        // The Calendar fields are DATE (5), MONTH (2) and YEAR (1). Case 1 shares the default
        // branch, so any unknown code means one week back; for example, range 3 moves the calendar
        // six months back from now.
        switch (this.timeRange) {
            case 0:
                calendar.setTimeInMillis(this.from);
                break;
            case 1:
            default:
                calendar.add(5, -7);
                break;
            case 2:
                calendar.add(2, -1);
                break;
            case 3:
                calendar.add(2, -6);
                break;
            case 4:
                calendar.add(1, -1);
                break;
            case 5:
                calendar.add(1, -5);
                break;
            case 6:
                calendar.add(1, -10);
                break;
        }
        Checks.checkNotNull(calendar);
        // The custom start from case 0 also goes through AppUtils.clearTimeOfDay, while
        // getEndMillis returns a custom to exactly as stored.
        AppUtils.clearTimeOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public final long getEndMillis() {
        if (this.timeRange == 0) {
            return this.to;
        }
        // A preset ends one day before now rather than today, after the same clearTimeOfDay step.
        Calendar calendar = Calendar.getInstance();
        calendar.add(5, -1);
        AppUtils.clearTimeOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public final void setRange(long from, long to) {
        // Forcing range 0 makes getStartMillis and getEndMillis read the new from and to.
        this.timeRange = 0;
        this.from = from;
        this.to = to;
    }

    public final int getPosition() {
        // indexOf returns -1 for a code missing from ServiceFactory.getDefaultCodes(), so the
        // result is 0; a code at index 2 gives 3.
        return ServiceFactory.getDefaultCodes().indexOf(Integer.valueOf(this.timeRange)) + 1;
    }

    /** Stores this pair and range as the chart's current one, where loadCurrencyHistory reads it. */
    public final void save() {
        // Gson writes the fields under their @SerializedName keys, so renaming a key stops earlier
        // saved JSON from filling that field.
        PreferenceStore.writeString("currency_history_1", new Gson().toJson(this));
    }

    public final void swapSymbols() {
        String tempSymbol = this.baseSymbol;
        this.baseSymbol = this.quoteSymbol;
        this.quoteSymbol = tempSymbol;
    }

    public final int getIconRes() {
        // A custom range gets accent and a preset gets history_range; getColorRes below splits
        // white and text_primary the same way.
        return this.timeRange == 0 ? R.color.accent : R.color.history_range;
    }

    public final int getColorRes() {
        return this.timeRange == 0 ? android.R.color.white : R.color.text_primary;
    }

    public int hashCode() {
        int hashCode = this.baseSymbol.hashCode();
        // Each long is folded as its high 32 bits xor its low 32 bits, as Long.hashCode does, and
        // the five fields are combined with 31, the same fields that equals compares.
        return (((((((hashCode * 31) + this.quoteSymbol.hashCode()) * 31) + (int) (this.from ^ (this.from >>> 32))) * 31) + (int) (this.to ^ (this.to >>> 32))) * 31) + this.timeRange;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyHistory)) {
            return false;
        }
        CurrencyHistory otherHistory = (CurrencyHistory) other;
        if (!Checks.areEqual(this.baseSymbol, otherHistory.baseSymbol)) {
            return false;
        }
        if (!Checks.areEqual(this.quoteSymbol, otherHistory.quoteSymbol)) {
            return false;
        }
        if (this.from != otherHistory.from) {
            return false;
        }
        if (this.to != otherHistory.to) {
            return false;
        }
        return this.timeRange == otherHistory.timeRange;
    }

    public String toString() {
        return "CurrencyHistory(baseSymbol=" + this.baseSymbol + ", quoteSymbol=" + this.quoteSymbol + ", from=" + this.from + ", to=" + this.to + ", timeRange=" + this.timeRange + ')';
    }
}
