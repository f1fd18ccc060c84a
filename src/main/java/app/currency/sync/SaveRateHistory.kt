/*
 * Rebuilds one favorite group's rows around a given rate and replaces the group in one
 * transaction. With a positive sort the rate leads and the stored rows follow. Otherwise stored
 * rows matching the rate are dropped.
 */
package app.currency.sync

import androidx.room.withTransaction
import app.cache.FavoriteCurrencyEntity
import app.converter.flow.DispatchLambda

internal class SaveRateHistory(
	private val repository: FavoritesViewModel,
	private val rate: FavoriteCurrencyEntity,
) {

	suspend fun run() {
		val favoriteCurrencies = repository.favoriteCurrencyDao.getFavorites(rate.favoriteId)

		val sortedRates = ArrayList(favoriteCurrencies)
		val newRates = mutableListOf<FavoriteCurrencyEntity>()

		val startFrom = when {
			rate.sort > 0 -> {
				newRates.add(rate)
				2
			}
			else -> {
				sortedRates.removeAll { DispatchLambda(20, rate).invoke(it) as Boolean }
				1
			}
		}

		// Rows are renumbered in stored order from startFrom. For example, three rows with
		// startFrom 2 get 2, 3 and 4, after the rate at the front.
		val reorderedRates =
			sortedRates.mapIndexed { index, favoriteCurrencyEntity ->
				FavoriteCurrencyEntity.copy(favoriteCurrencyEntity, 0,
					startFrom + index, 2
				)
			}
		newRates.addAll(reorderedRates)

		repository.favoriteCurrencyDao.database.withTransaction {
			repository.favoriteCurrencyDao.replaceFavorites(rate.favoriteId, newRates)
		}
	}

}
