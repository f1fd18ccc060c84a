/*
 * Applies each list from the view model to the activity's adapter and updates the selected-count
 * label.
 */
package sk.zallarix.converter.ui.activities

import androidx.core.content.ContextCompat
import models.CurrencyItem
import sk.zallarix.converter.R

class CurrenciesListUpdater(private val activity: CurrenciesActivity): (List<CurrencyItem>) -> Unit {

	override operator fun invoke(list: List<CurrencyItem>) {
		// The count comes from the first item; an empty list shows 0.
		val count = list.firstOrNull()?.selectedCount ?: 0

		// The callback runs after the new list is applied, so the saved scroll state fits the
		// reordered rows.
		activity.currenciesAdapter.submitList(list) {
			// Restore the scroll position saved when a drag ended
			if (activity.restoring) {
				activity.binding.recyclerView.layoutManager?.apply {
					if (activity.recyclerState != null) {
						onRestoreInstanceState(activity.recyclerState)
						activity.recyclerState = null
					}
				}
			}
		}

		activity.binding.count.apply {
			text = activity.getString(R.string.selected_count, count, 5)
			// Red from 5 up: 4 shows light text, 5 shows red.
			setTextColor(ContextCompat.getColor(activity, if (count < 5) R.color.text_light else R.color.red))
		}
	}
}
