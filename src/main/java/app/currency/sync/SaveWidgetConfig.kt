/*
 * Saves one currency row for a widget by delegating to the repository's insertAndTrim with the
 * given widget id.
 */
package app.currency.sync

import app.cache.WidgetCurrencyEntity

internal class SaveWidgetConfig(
	private val repository: WidgetRepositoryHolder,
	private val config: WidgetCurrencyEntity,
	private val widgetId: Int,
) {

	suspend fun run() {
		val widgetRepository = repository.widgetRepository
		widgetRepository.insertAndTrim(config, widgetId)
	}

}
