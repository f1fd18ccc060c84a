/*
 * Removes one symbol from a widget's rates inside a Room transaction, then sends that widget an
 * update.
 */
package app.currency.sync

import androidx.room.withTransaction
import app.util2.AppUtils
import sk.zallarix.converter.AndroidApp

internal class RefreshWidgetRate(
	private val repository: WidgetRepositoryHolder,
	private val widgetId: Int,
	private val symbol: String,
	private val updateFlags: Int,
) {

	suspend fun run() {
		val widgetRepository = repository.widgetRepository
		val dao = widgetRepository.ratesDao
		dao.__db.withTransaction {
			dao.remove(widgetId, symbol)
		}
		// Runs only after withTransaction returns, so the removal is committed before the widget
		// is told to update.
		AppUtils.sendUpdate(AndroidApp.context, widgetId, updateFlags)
	}

}
