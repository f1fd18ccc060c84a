/*
 * Reads all stored currencies, looks up rates from the base currency to each non-base one, pairs
 * every currency with its rate and emits the sorted list.
 */
package app.currency.sync

import androidx.lifecycle.LiveDataScope
import app.currency.CurrencyWithRate
import app.sorting.SortComparator

class ItemListLoader(
    private val viewModel: ConverterViewModel
) {
    suspend operator fun invoke(collector: LiveDataScope<Any?>) {
        val repo = viewModel.currencyRepository
        val currencies = repo.currencyDao.loadAll()
        if (currencies.isEmpty()) {
            collector.emit(emptyList<CurrencyWithRate>())
            return
        }
        val base = currencies.find { it.isBase } ?: currencies.firstOrNull() ?: return
        val quoteSymbols = currencies.filter { !it.isBase }.map { it.symbol }

        val rates = repo.rateDao.queryRatesByBase(base.symbol, quoteSymbols)
        val rateMap = rates.associateBy { it.quoteSymbol }

        // A currency whose symbol has no entry in rateMap is paired with a null rate.
        val combined = currencies.map { currency ->
            CurrencyWithRate(currency, rateMap[currency.symbol])
        }.sortedWith(SortComparator(8))

        collector.emit(combined)
    }
}
