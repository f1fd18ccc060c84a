package app.cache;

import app.currency.Filter;
import app.util2.AppUtils;

import strings.StringConcat;

import sk.zallarix.converter.api.ApiResponse;

import checks.Checks;

/**
 * Represents currency data
 */
public final class CurrencyEntity {

	// region Fields
	public int position;
	/**
	 * Filled on the first getSymbolCode call and left out of equals and hashCode, as are position
	 * and rateState.
	 */
	public Integer cachedCode;
	public final String symbol;
	public final String name;
	public final int type;
	public final int sort; // positive when the currency has a sort position
	public final int priority;
	public final boolean isBase;
	public Filter rateState;
	/** How many currencies the picker list of this row has selected; left out of equals. */
	public int cachedFlag;
	// endregion

	// region Contract
	public CurrencyEntity(int type, int sort, int priority, String symbol, String name, boolean isBase) {
		Checks.checkNotNullParameter("symbol", symbol);
		Checks.checkNotNullParameter("name", name);
		this.symbol = symbol;
		this.name = name;
		this.type = type;
		this.sort = sort;
		this.priority = priority;
		this.isBase = isBase;
		// Every instance starts with a fresh Filter built from null and 7; copy does not carry
		// over the original's rateState.
		this.rateState = new Filter(null, 7);
	}
	// endregion

	// region Init
	public CurrencyEntity(String symbol, boolean isBase) {
		this(0, 0, 0, symbol, "", isBase);
	}

	/**
	 * Fields whose bit is set in {@code mask} fall back to 0
	 */
	public CurrencyEntity(ApiResponse.Currency currency, int sort, int priority, int mask) {
		// Bit 2 zeroes sort and bit 4 zeroes priority, so mask 6 zeroes both. isBase is always
		// false here.
		this(currency, (mask & 2) != 0? 0 : sort, (mask & 4) != 0? 0 : priority, false);
	}

	public CurrencyEntity(ApiResponse.Currency currency, int sort, int priority, boolean isBase) {
		this(currency.getType(), sort, priority, currency.getSymbol(), currency.getName(), isBase);
	}

	/**
	 * Creates a copy; fields whose bit is set in {@code mask} keep the original's value
	 */
	public static CurrencyEntity copy(CurrencyEntity original, int sort, int priority, boolean isBase, int mask) {
    final String symbol = original.symbol;
    final String name = original.name;
    final int type = original.type;
    // Bits 8, 16 and 32 keep sort, priority and isBase; symbol, name and type always come from the
    // original. Example: mask 8 keeps the old sort but takes the new priority and isBase.
    final int sort2 = (mask & 8) != 0? original.sort : sort;
    final int priority2 = (mask & 16) != 0? original.priority : priority;
    final boolean isBase2 = (mask & 32) != 0? original.isBase : isBase;
		return new CurrencyEntity(type, sort2, priority2, symbol, name, isBase2);
	}
	// endregion

	// region Getters
	public int getSymbolCode() {
		// The flag resource is looked up once, and later calls return the stored code.
		Integer cached = this.cachedCode;
		int code;
		if (cached != null) {
			code = cached;
		} else {
			code = AppUtils.getFlagResource(symbol);
			this.cachedCode = code;
		}
		return code;
	}

	// type 1 marks a crypto currency
	public boolean isCrypto() {
		return type == 1;
	}
	// endregion

	// region Misc
	public boolean hasSort() {
		return sort > 0;
	}
	// endregion

	// region Overrides
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CurrencyEntity)) return false;

		CurrencyEntity that = (CurrencyEntity)o;

		if (!Checks.areEqual(this.symbol, that.symbol)) return false;
		if (!Checks.areEqual(this.name, that.name)) return false;
		if (type != that.type) return false;
		if (sort != that.sort) return false;
		if (priority != that.priority) return false;
		return (isBase == that.isBase);
	}

	@Override
	public int hashCode() {
		int result = symbol.hashCode() * 31;
		// Mixes the same six fields that equals compares, so equal entities hash alike.
		result = (((StringConcat.hashStep(name, result, 31) + type) * 31 + sort) * 31 + priority) * 31;
		return result + (isBase? 1 : 0);
	}

	@Override
	public String toString() {
		return "CurrencyEntity(symbol=" + this.symbol + ", name=" + this.name + ", type=" + this.type + ", sort=" + this.sort + ", priority=" + this.priority + ", isBase=" + this.isBase + ")";
	}
  // endregion
}
