/*
 * Refreshes one widget's stored data, then has the app delegate update that widget's amount for
 * the provider's widget type, once the refresh has completed.
 */
package app.widget

import android.content.Context
import app.rates2.WidgetRepository
import sk.zallarix.converter.db.ConverterDatabase
import app.converter.core.ConverterAppDelegate

class SingleWidgetUpdater(
    private val context: Context,
    private val widgetId: Int,
    private val provider: CurrencyWidgetProvider
) {
    suspend fun run() {
        val repository = WidgetRepository(ConverterDatabase.getInstance(context))
        repository.refreshWidget(widgetId)
        ConverterAppDelegate.updateWidgetAmount(context, widgetId, provider.widgetType)
    }
}
