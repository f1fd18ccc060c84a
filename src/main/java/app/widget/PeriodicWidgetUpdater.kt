package app.widget

import android.content.Context
import androidx.work.WorkManager
import app.rates2.WidgetRepository
import sk.zallarix.converter.db.ConverterDatabase

class PeriodicWidgetUpdater(
    private val context: Context,
    private val widgetIds: IntArray
) {
    // Removes the stored data of each widget and cancels its periodic update work
    suspend fun run() {
        val repository = WidgetRepository(ConverterDatabase.getInstance(context))
        val workManager = WorkManager.getInstance(context)
        for (id in widgetIds) {
            repository.deleteWidget(id)
            // Only work enqueued under this exact name, with the widget id appended, is cancelled.
            workManager.cancelUniqueWork("sk.zallarix.converter.UPDATE_WIDGET_PERIODIC_$id")
        }
    }
}
