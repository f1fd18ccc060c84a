/*
 * Immutable exchange rate for a base and quote symbol pair, holding the current rate, the rate it
 * replaced and the time of the last update. Instances are built from explicit values, from an API
 * rate or as a masked copy. isStale then reads the stored time, and formatChange reads the two
 * rates.
 */
package app.cache;

import app.calc.CalcFormatter;

import strings.StringConcat;

import sk.zallarix.converter.api.ApiResponse;

import checks.Checks;

/**
 * Represents exchange rate data
 */
public final class RateEntity {

	// region Fields
	public final long id;
	public final String baseSymbol;
	public final String quoteSymbol;
	public final double rate;
	public final double previousRate;
	public final long lastUpdate;
	// endregion

	// region Overrides
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RateEntity)) return false;

		RateEntity that = (RateEntity)o;

		if (this.id != that.id) return false;
		if (!Checks.areEqual(this.baseSymbol, that.baseSymbol)) return false;
		if (!Checks.areEqual(this.quoteSymbol, that.quoteSymbol)) return false;
		if (Double.compare(this.rate, that.rate) != 0) return false;
		if (Double.compare(this.previousRate, that.previousRate) != 0) return false;
		return (this.lastUpdate == that.lastUpdate);
	}

	@Override
	public int hashCode() {
		int result = StringConcat.hashStep(baseSymbol, (int)(id ^ (id >>> 32)) * 31, 31);
		result = StringConcat.hashStep(quoteSymbol, result, 31);
		long rateBits = Double.doubleToLongBits(rate);
		long previousRateBits = Double.doubleToLongBits(previousRate);
		return ((result + (int)(rateBits ^ (rateBits >>> 32))) * 31
				+ (int)(previousRateBits ^ (previousRateBits >>> 32))) * 31 + (int)(lastUpdate ^ (lastUpdate >>> 32));
	}

	@Override
	public String toString() {
		return "RateEntity(id=" + this.id + ", baseSymbol=" + this.baseSymbol + ", quoteSymbol=" + this.quoteSymbol + ", rate=" + this.rate + ", previousRate=" + this.previousRate + ", lastUpdate=" + this.lastUpdate + ")";
	}
	// endregion

	// region Contract
	public RateEntity(long id, String baseSymbol, String quoteSymbol, double rate, double previousRate, long lastUpdate) {
		Checks.checkNotNullParameter("baseSymbol", baseSymbol);
		Checks.checkNotNullParameter("quoteSymbol", quoteSymbol);
		this.id = id;
		this.baseSymbol = baseSymbol;
		this.quoteSymbol = quoteSymbol;
		this.rate = rate;
		this.previousRate = previousRate;
		this.lastUpdate = lastUpdate;
	}
	// endregion

	// region Init

	/**
	 * Init default rate; the previous rate falls back to 0 when its bit is set in {@code mask}
	 */
	@SuppressWarnings("WeakerAccess")
	public RateEntity(String baseSymbol, String quoteSymbol, double rate, int mask) {
		// With bit 16 set the previous rate is 0.0, which makes formatChange report no change;
		// otherwise the previous rate equals rate. The id and lastUpdate start at 0, so isStale
		// returns true until a copy with a nonzero time replaces this instance.
		this(0L, baseSymbol, quoteSymbol, rate, (mask & 16) != 0? 0.0 : rate, 0L);
	}

	/**
	 * Init exchange rate from api response
	 */
	public RateEntity(ApiResponse.Rate rate, long lastUpdate) {
		// The current and previous rate both take the API value, so the change starts at zero.
		this(0L, rate.getBaseSymbol(), rate.getQuoteSymbol(), rate.getRate(), rate.getRate(), lastUpdate);
	}

	/**
	 * Creates a copy; fields whose bit is set in {@code mask} keep the original's value
	 */
	public static RateEntity copy(RateEntity original, double rate, double previousRate, long lastUpdate, int mask) {
    final double rate2 = (mask & 8) != 0? original.rate : rate;
    final double previousRate2 = (mask & 16) != 0? original.previousRate : previousRate;
    final String baseSymbol = original.baseSymbol;
    final String quoteSymbol = original.quoteSymbol;
		// The id and both symbols always come from the original, and lastUpdate always comes from
		// the argument. Bit 8 keeps the old rate and bit 16 keeps the old previous rate.
		return new RateEntity(original.id, baseSymbol, quoteSymbol, rate2, previousRate2, lastUpdate);
	}
	// endregion

	// region Misc
	public boolean isStale(boolean forFinishedCall) {
		// A zero time always counts as stale. Otherwise the window is 2 minutes when
		// forFinishedCall is true and 5 minutes when it is false. For example, lastUpdate
		// 1,000,000 at now 1,200,001 is stale for the 2-minute window (1,120,000 < now) but fresh
		// for the 5-minute one (1,300,000).
		return (lastUpdate == 0L) || (lastUpdate + (forFinishedCall? (2 * 60 * 1000) : (5 * 60 * 1000)) < System.currentTimeMillis());
	}

	public String formatChange() {
		double change = (previousRate == 0.0)? 0.0 : (rate - previousRate);
		// For a rate of 1.5 over 1.25 the change is 0.25, and the text is + followed by the
		// formatted 0.25. A negative change gets no prefix, which leaves String.valueOf's minus
		// sign in the text handed to the formatter.
		String sign = change >= 0.0? "+" : "";
		return StringConcat.concat(sign, CalcFormatter.formatNumber(String.valueOf(change), false));
	}
	// endregion
}
