/*
 * Works as a plain function from Filter to LiveData, so it can be passed wherever such a mapping
 * is wanted; each call makes a new liveData block that reads the table and emits one list once
 * observed.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.currency.Filter
import app.currency.sync.ConverterViewModel
import kotlinx.coroutines.Dispatchers
import models.CurrencyItem

/**
 * Turns a search filter into the currency list it selects: type -1 takes every type, the
 * left-out symbols are dropped, and the text must occur in the symbol or the name (any case).
 * The list is read from the database off the main thread and sorted by symbol.
 */
class SearchMapper(private val viewModel: ConverterViewModel, private val kind: Int) : (Filter) -> LiveData<List<CurrencyItem>> {

    override fun invoke(filter: Filter): LiveData<List<CurrencyItem>> = liveData(Dispatchers.IO) {
        // Because of the trim, a query of only spaces matches everything, and " eu " would match
        // EUR by its symbol regardless of case.
        val query = filter.searchQuery.trim()
        emit(viewModel.currencyRepository.currencyDao.getAllCurrencies()
            .filter { filter.type == -1 || it.type == filter.type }
            .filter { it.symbol !in filter.excludeCurrencies }
            .filter { query.isEmpty() || it.symbol.contains(query, true) || it.name.contains(query, true) }
            .sortedBy { it.symbol }
            .map { CurrencyItem(it.symbol, it.name, it.type) })
    }
}
