/*
 * Rebuilds the currency list from one favorite group. Currencies are fetched by the group's
 * symbols, numbered in favorite order, given isVisibleInConverter 0 and one is marked as base.
 * They are then written in one transaction.
 */
package app.currency.sync

import androidx.room.withTransaction
import app.cache.FavoriteEntity
import app.cache.copy

internal class SyncCurrencyRates(
	private val repository: FavoritesViewModel,
	private val params: FavoriteEntity,
) {

	suspend fun run() {
		val favoriteCurrencies = repository.favoriteCurrencyDao.getFavorites(params.id)

		// An empty group returns early and leaves the currency list untouched.
		if (favoriteCurrencies.isEmpty()) {
			return
		}

		val currencies = repository.currencyDao.getCurrencies(favoriteCurrencies.map { it.symbol })
		// currencies in the same order as the favorites
		val ratesOrdered = favoriteCurrencies.map { favorite ->
			val currency =
				currencies.find { currency -> favorite.symbol == currency.symbol }
			// Throws if a favorite's symbol has no matching currency row.
			currency!!
		}

		// Falls back to the first favorite when none is flagged as base.
		val baseCurrency = favoriteCurrencies.find { it.isBase } ?: favoriteCurrencies.first()

		val entries = ratesOrdered.mapIndexed { index, currencyEntity ->
			currencyEntity.copy(
				displayOrder = index + 1,
				isVisibleInConverter = 0,
				isBase = currencyEntity.symbol == baseCurrency.symbol
			)
		}

		repository.currencyDao.database.withTransaction {
			repository.currencyDao.resetCurrencyListAndInsert(entries)
		}
	}

}
