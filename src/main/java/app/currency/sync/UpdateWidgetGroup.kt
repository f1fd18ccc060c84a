/*
 * Passes the given widget entity to the widget DAO's loadWidgetInfo, then sends that widget an
 * update using the entity's own id and type.
 */
package app.currency.sync

import app.cache.WidgetEntity
import app.util2.AppUtils
import sk.zallarix.converter.AndroidApp

internal class UpdateWidgetGroup(
	private val repository: WidgetRepositoryHolder,
	private val widgetInfo: WidgetEntity,
) {

	suspend fun run() {
		val widgetRepository = repository.widgetRepository
		widgetRepository.widgetDao.loadWidgetInfo(widgetInfo)
		AppUtils.sendUpdate(
			AndroidApp.context,
			widgetInfo.widgetId,
			widgetInfo.type
		)
	}

}
