/*
 * These extension copy functions rebuild each entity through its constructor, taking the named
 * overrides and this entity's values for the rest.
 */
package app.cache

// The named-argument copy(...) that the Kotlin callers use on these Java entities, as a data
// class's copy: every field not named keeps this entity's value.

/** displayOrder is the sort column and isVisibleInConverter the priority column. */
fun CurrencyEntity.copy(
    displayOrder: Int = sort,
    isVisibleInConverter: Int = priority,
    isBase: Boolean = this.isBase
): CurrencyEntity = CurrencyEntity(type, displayOrder, isVisibleInConverter, symbol, name, isBase)

/**
 * Only favoriteId and sort can change; id, symbol and isBase are always carried over.
 */
fun FavoriteCurrencyEntity.copy(
    favoriteId: Long = this.favoriteId,
    sort: Int = this.sort
): FavoriteCurrencyEntity = FavoriteCurrencyEntity(id, favoriteId, symbol, sort, isBase)
