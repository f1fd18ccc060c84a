/*
 * Adds the given currency entity through the converter view model's currency repository.
 */
package app.currency.sync

import app.cache.CurrencyEntity

class ItemUpdateTask(
    private val viewModel: ConverterViewModel,
    private val item: CurrencyEntity
) {
    suspend operator fun invoke() {
        viewModel.currencyRepository.addCurrency(item)
    }
}
