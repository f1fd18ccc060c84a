/*
 * Immutable value for one recorded exchange rate: a history id, a base and quote symbol pair, a
 * time and a rate. Equality and hashing use all five fields, so duplicate records compare equal.
 */
package app.cache;

import strings.StringConcat;

import checks.Checks;

/**
 * Represents one historical record of exchange rate
 */
public final class CurrencyHistoryEntity {

	// region Fields
	public final long historyId;
	public final String baseSymbol;
	public final String quoteSymbol;
	public final long time;
	public final double rate;
	// endregion

	// region Contract
	public CurrencyHistoryEntity(long historyId, String baseSymbol, String quoteSymbol, long time, double rate) {
		Checks.checkNotNullParameter("baseSymbol", baseSymbol);
		Checks.checkNotNullParameter("quoteSymbol", quoteSymbol);
		this.historyId = historyId;
		this.baseSymbol = baseSymbol;
		this.quoteSymbol = quoteSymbol;
		this.time = time;
		this.rate = rate;
	}
	// endregion

	// region Overrides
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CurrencyHistoryEntity)) return false;

		CurrencyHistoryEntity that = (CurrencyHistoryEntity)o;

		if (this.historyId != that.historyId) return false;
		if (!Checks.areEqual(baseSymbol, that.baseSymbol)) return false;
		if (!Checks.areEqual(quoteSymbol, that.quoteSymbol)) return false;
		if (time != that.time) return false;
		// Double.compare rather than == makes two NaN rates equal and tells 0.0 apart from -0.0,
		// which matches the doubleToLongBits bits that hashCode uses.
		return (Double.compare(rate, that.rate) == 0);
	}

	@Override
	public int hashCode() {
		// Each long (historyId, time and the rate's bits) is folded to an int by XOR of its high
		// and low 32-bit halves before it joins the running hash, which is multiplied by 31.
		int result = StringConcat.hashStep(baseSymbol, (int)(historyId ^ (historyId >>> 32)) * 31, 31);
		result = StringConcat.hashStep(quoteSymbol, result, 31);
		long temp = Double.doubleToLongBits(rate);
		return (result + (int)(time ^ (time >>> 32))) * 31 + (int)(temp ^ (temp >>> 32));
	}

	@Override
	public String toString() {
		return "CurrencyHistoryEntity(id=" + this.historyId + ", baseSymbol=" + this.baseSymbol + ", quoteSymbol=" + this.quoteSymbol + ", time=" + this.time + ", rate=" + this.rate + ")";
	}
	// endregion
}
