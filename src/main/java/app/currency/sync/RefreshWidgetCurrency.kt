/*
 * Deletes one symbol's rate row for a widget, then sends that widget an update with the given
 * flags through the application context.
 */
package app.currency.sync

import app.util2.AppUtils
import sk.zallarix.converter.AndroidApp

internal class RefreshWidgetCurrency(
	private val repository: WidgetRepositoryHolder,
	private val widgetId: Int,
	private val symbol: String,
	private val updateFlags: Int,
) {

	suspend fun run() {
		val widgetRepository = repository.widgetRepository
		widgetRepository.ratesDao.delete(widgetId, symbol)
		AppUtils.sendUpdate(AndroidApp.context, widgetId, updateFlags)
	}

}
