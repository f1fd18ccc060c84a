/*
 * Emits the stored rate for the cached base and quote pair; when none is stored, it saves the pair
 * of the first rate in the table and posts it as the selection.
 */
package app.currency.sync

import androidx.lifecycle.LiveDataScope
import app.currency.CurrencyHistory
import app.settings.ServiceFactory

class RateRefreshTask(
    private val repository: CurrencyPickerViewModel,
    private val cacheKey: CurrencyHistory
) {
    suspend operator fun invoke(collector: LiveDataScope<Any?>) {
        val cached = repository.settingsRepository.loadRate(cacheKey.baseSymbol, cacheKey.quoteSymbol)
        if (cached != null) {
            collector.emit(repository.settingsRepository.loadRate(cacheKey.baseSymbol, cacheKey.quoteSymbol))
        } else {
            // Nothing stored for this pair: fall back to the first rate in the table
            val firstRate = repository.settingsRepository.rateDao.queryFirstRate()
            // An empty rate table leaves both the collector and selectedLiveData untouched.
            if (firstRate != null) {
                val saved = ServiceFactory.saveCurrencyPair(firstRate.baseSymbol, firstRate.quoteSymbol)
                repository.selectedLiveData.postValue(saved)
            }
        }
    }
}
