/*
 * Inserts a new widget row for the given id and initial sort, then posts the insert's return value
 * to lastUpdate.
 */
package app.currency.sync

import app.cache.WidgetEntity

internal class SaveLastUpdateTime(
	private val repository: WidgetRepositoryHolder,
	private val widgetId: Int,
	private val initialSort: Int,
) {

	suspend fun run() {
		val widgetRepository = repository.widgetRepository
		val widget = WidgetEntity(widgetId, 1, 60, initialSort, 0)
		val time = widgetRepository.widgetDao.insert(widget)
		repository.lastUpdate.postValue(time)
	}

}
