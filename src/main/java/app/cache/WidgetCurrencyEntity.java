/*
 * One currency row shown in a widget, keyed by a row id and a widget id, with a sort position and
 * a base flag. The mutable label is left out of equals, hashCode, toString and copy, so rows that
 * differ only in label are equal.
 */
package app.cache;

import strings.StringConcat;

import checks.Checks;

/**
 * Currency to be displayed in the widget
 */
public final class WidgetCurrencyEntity {

	// region Fields
	public final long id;
	public final int widgetId;
	public final String symbol;
	public final int sort;
	public final boolean isBase;
	// endregion

	// region Misc
	public String label;
	// endregion

	// region Init
	public WidgetCurrencyEntity(long id, int widgetId, String symbol, int sort, boolean isBase) {
		Checks.checkNotNullParameter("symbol", symbol);
		this.id = id;
		this.widgetId = widgetId;
		this.symbol = symbol;
		this.sort = sort;
		this.isBase = isBase;
	}
	// endregion

	// region Overrides
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WidgetCurrencyEntity)) return false;

		WidgetCurrencyEntity that = (WidgetCurrencyEntity)o;

		if (this.id != that.id) return false;
		if (widgetId != that.widgetId) return false;
		if (!Checks.areEqual(symbol, that.symbol)) return false;
		if (sort != that.sort) return false;
		return (isBase == that.isBase);
	}

	@Override
	public int hashCode() {
		// widgetId is already an int and enters the hash directly, while the long id is folded by
		// XOR of its two 32-bit halves.
		int result = ((int)(id ^ (id >>> 32)) * 31 + widgetId) * 31;
		result = (StringConcat.hashStep(symbol, result, 31) + sort) * 31;
		return result + (isBase? 1 : 0);
	}

	@Override
	public String toString() {
		return "WidgetCurrencyEntity(id=" + this.id + ", widgetId=" + this.widgetId + ", symbol=" + this.symbol + ", sort=" + this.sort + ", isBase=" + this.isBase + ")";
	}
	// endregion

	// region Copy

	/**
	 * Creates a copy; fields whose bit is set in {@code mask} keep the original's value
	 */
	public static WidgetCurrencyEntity copy(WidgetCurrencyEntity original, int sort, boolean isBase, int mask) {
    final long id = original.id;
    final int widgetId = original.widgetId;
    final String symbol = original.symbol;
    final int sort2 = (mask & 8) != 0? original.sort : sort;
    final boolean isBase2 = (mask & 16) != 0? original.isBase : isBase;
		// The id, widget id and symbol always come from the original, and the copy's label starts
		// unset. Bit 8 keeps the old sort, bit 16 keeps the old base flag, and other bits do
		// nothing. For example, mask 16 with sort 3 gives sort 3 and the original isBase.
		return new WidgetCurrencyEntity(id, widgetId, symbol, sort2, isBase2);
	}
	// endregion
}
