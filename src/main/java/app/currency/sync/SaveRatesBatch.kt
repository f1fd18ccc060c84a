/*
 * Sorts a widget's currency rows and inserts them for that widget in one Room transaction.
 */
package app.currency.sync

import app.cache.WidgetCurrencyEntity
import app.comparators.ComparatorLambda
import androidx.room.withTransaction

/**
 * Replaces the widget's currency list with the given list, sorted
 */
internal class SaveRatesBatch(
	private val repository: WidgetRepositoryHolder,
	private val rates: List<WidgetCurrencyEntity>,
) {

	suspend fun run() {
		val widgetRepository = repository.widgetRepository
		val rates = rates.sortedWith(ComparatorLambda(16))
		// The widget id comes from the first sorted row, so an empty list makes first() throw
		// before the transaction starts.
		val widgetId = rates.first().widgetId
		val dao = widgetRepository.ratesDao
		dao.__db.withTransaction {
			dao.insertSorted(widgetId, rates)
		}
	}

}
