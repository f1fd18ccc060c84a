package app.currency.sync

import app.cache.CurrencyEntity

class ItemReorderTask(
    private val viewModel: ConverterViewModel,
    private val items: List<CurrencyEntity>
) {
    suspend operator fun invoke() {
        // Sort positions are assigned from the end of the list, starting at 1
        val updated = items.asReversed().mapIndexed { index, item ->
            CurrencyEntity.copy(item, index + 1, 0, false, 48)
        }
        viewModel.currencyRepository.currencyDao.updateCurrencies(updated)
    }
}
