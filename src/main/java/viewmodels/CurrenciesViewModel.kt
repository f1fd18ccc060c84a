/*
 * Drives a currency list screen through a ConverterViewModel it creates: rows come from that
 * model's filter, the setters rewrite the filter, and toggles and reorders run as tasks on the IO
 * dispatcher in viewModelScope, which cancels them when this model is cleared.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cache.CurrencyEntity
import app.currency.CurrencyWithTranslation
import app.currency.Filter
import app.currency.sync.ConverterViewModel
import app.currency.sync.FavoriteSaveHandler
import app.currency.sync.ItemReorderTask
import app.currency.sync.ItemUpdateTask
import flows.Flows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.CurrencyItem

/**
 * The old-version currency list (CurrenciesActivity) over the converter's own picker: the same
 * filter, the same query of the currency table with its translations, and the same update and
 * reorder tasks as MainCurrenciesActivity.
 */
class CurrenciesViewModel(application: Application) : AndroidViewModel(application) {

    private val converter = ConverterViewModel(application)

    /**
     * Each source row is cast to CurrencyWithTranslation before it is wrapped, so a row of another
     * type throws ClassCastException.
     */
    private val currencies: LiveData<List<CurrencyItem>> =
        Flows.flatMapLatest(converter.filterLiveData, FavoriteSaveHandler(converter, 0))
            .map { rows -> (rows as List<*>).map { CurrencyItem(it as CurrencyWithTranslation) } }

    fun currencies(): LiveData<List<CurrencyItem>> = currencies

    fun query(): String = filter().searchQuery

    fun setQuery(query: String) {
        converter.setSearchQuery(query)
    }

    /** null lists every type. */
    fun setFilter(type: CurrencyItem.Type?) {
        // Keeps the query and the excluded currencies and changes only the type code, sending null
        // as -1.
        converter.filterLiveData.value = Filter(query(), type?.code ?: -1, filter().excludeCurrencies)
    }

    /** The list in its dragged order, top first; the currencies in the converter take their new sort. */
    fun saveCurrencyOrder(items: List<CurrencyItem>) {
        // Only rows with a positive id are passed on, in list order.
        val currencies = items.filter { it.id > 0 }.map { it.currency }
        viewModelScope.launch(Dispatchers.IO) {
            ItemReorderTask(converter, currencies)()
        }
    }

    /**
     * A row tap: a currency in the converter leaves it, another joins it on top, as the picker's
     * check box does, while fewer than 5 are selected (the limit the list's count shows).
     */
    fun toggleCurrency(item: CurrencyItem) {
        // A positive id means the row is in the converter and leaves it; otherwise it joins with
        // priority one higher, but only while fewer than 5 are selected, and at 5 or more the tap
        // launches nothing.
        val currency = when {
            item.id > 0 -> CurrencyEntity.copy(item.currency, 0, 0, false, 55)
            item.selectedCount < 5 -> CurrencyEntity.copy(item.currency, 1, item.currency.priority + 1, false, 39)
            else -> return
        }
        viewModelScope.launch(Dispatchers.IO) {
            ItemUpdateTask(converter, currency)()
        }
    }

    /**
     * The cast assumes the filter LiveData already holds a Filter; while it holds null, query and
     * setFilter throw.
     */
    private fun filter() = converter.filterLiveData.value as Filter
}
