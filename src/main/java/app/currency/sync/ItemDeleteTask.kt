package app.currency.sync

import app.cache.CurrencyEntity

class ItemDeleteTask(
    private val viewModel: ConverterViewModel,
    private val item: CurrencyEntity
) {
    suspend operator fun invoke() {
        viewModel.currencyRepository.currencyDao.setBaseCurrency(item)
        // This is posted only after the base change has returned.
        viewModel.refresh.postValue(true)
    }
}
