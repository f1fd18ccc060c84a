/*
 * Orders one favorite group's rows with a fixed comparator and hands them to the DAO inside a
 * single Room transaction.
 */
package app.currency.sync

import androidx.room.withTransaction
import app.cache.FavoriteCurrencyEntity
import app.comparators.ComparatorLambda

/**
 * Replaces the stored favorites with the given list, sorted
 */
internal class SaveLatestRates(
	private val repository: FavoritesViewModel,
	private val rates: List<FavoriteCurrencyEntity>,
) {

	suspend fun run() {
		val dao = repository.favoriteCurrencyDao
		val sorted = rates.sortedWith(ComparatorLambda(14))
		dao.database.withTransaction {
			// The favorite id is read from the first element of the list, so an empty list makes
			// first() throw before anything is written.
			dao.replaceFavorites(
				rates.first().favoriteId,
				sorted
			)
		}
	}
}
