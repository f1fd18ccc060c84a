/*
 * Syncs one currency history through the picker view model's settings repository, sending failures
 * to its error LiveData, and emits the sync result.
 */
package app.currency.sync

import androidx.lifecycle.LiveDataScope
import app.currency.CurrencyHistory

internal class CollectLifecycleFlow(
	private val outer: CurrencyPickerViewModel,
	private val history: CurrencyHistory,
) {

	suspend fun run(collector: LiveDataScope<Any?>) {
		collector.emit(
			outer.settingsRepository.syncHistory(
				history = history,
				onError = outer.errorLiveData
			)
		)
	}

}
