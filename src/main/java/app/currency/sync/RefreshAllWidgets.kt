/*
 * Sends an update for every stored widget row, using each row's own widget id and type as the
 * update arguments.
 */
package app.currency.sync

import android.content.Context
import app.util2.AppUtils

internal class RefreshAllWidgets(
	private val repository: WidgetRepositoryHolder,
	private val context: Context,
) {

	suspend fun run() {
		val widgetRepository = repository.widgetRepository
		val widgets = widgetRepository.widgetDao.getAll()
		widgets.forEach {
			AppUtils.sendUpdate(context, it.widgetId, it.type)
		}
	}


}
