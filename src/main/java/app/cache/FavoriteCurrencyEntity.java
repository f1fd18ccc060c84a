package app.cache;

import strings.StringConcat;

import checks.Checks;

/**
 * Represents the relation of currency to favorites
 */
public final class FavoriteCurrencyEntity {

	// region Columns
	public final long id;
	public final long favoriteId;
	public final String symbol;
	public final int sort;
	public final boolean isBase;
	// endregion

	// region Misc
	public Integer cachedHash;
	// endregion

	// region Contract
	public FavoriteCurrencyEntity(long id, long favoriteId, String symbol, int sort, boolean isBase) {
		Checks.checkNotNullParameter("symbol", symbol);
		this.id = id;
		this.favoriteId = favoriteId;
		this.symbol = symbol;
		this.sort = sort;
		this.isBase = isBase;
	}
	// endregion

	// region Overrides
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof FavoriteCurrencyEntity)) return false;

		FavoriteCurrencyEntity that = (FavoriteCurrencyEntity)o;

		if (this.id != that.id) return false;
		if (favoriteId != that.favoriteId) return false;
		if (!Checks.areEqual(symbol, that.symbol)) return false;
		if (sort != that.sort) return false;
		return (isBase == that.isBase);
	}

	@Override
	public int hashCode() {
		// Folds both long ids to int, then adds symbol, sort and isBase in the order equals checks
		// them.
		int result = ((int)(id ^ (id >>> 32)) * 31 + (int)(favoriteId ^ (favoriteId >>> 32))) * 31;
		result = (StringConcat.hashStep(symbol, result, 31) + sort) * 31;
		return result + (isBase? 1 : 0);
	}

	@Override
	public String toString() {
		return "FavoriteCurrencyEntity(id=" + this.id + ", favoriteId=" + this.favoriteId + ", symbol=" + this.symbol + ", sort=" + this.sort + ", isBase=" + this.isBase + ")";
	}
	// endregion

	// region Copy

	/**
	 * Creates a copy of the given entity; fields whose bit is set in {@code mask} keep the original's value,
	 * the id becomes 0 when its bit is not set
	 */
	public static FavoriteCurrencyEntity copy(FavoriteCurrencyEntity original, long favoriteId, int sort, int mask) {
    // Bit 1 keeps the id and otherwise resets it to 0; bit 2 keeps favoriteId and bit 8 keeps
    // sort. Symbol and isBase always come from the original. Example: mask 8 gives id 0, the new
    // favoriteId and the old sort.
    final long id = (mask & 1) != 0? original.id : 0L;
    final long favoriteId2 = (mask & 2) != 0? original.favoriteId : favoriteId;
    final String symbol = original.symbol;
    final int sort2 = (mask & 8) != 0? original.sort : sort;
    final boolean isBase = original.isBase;
		return new FavoriteCurrencyEntity(id, favoriteId2, symbol, sort2, isBase);
	}
	// endregion
}
