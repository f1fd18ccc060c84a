/*
 * Runs as a background WorkManager job in one of two modes chosen by the "type" input. The
 * selected mode refreshes rates through the repository, then shows a notification with stored
 * historical rates of the other currencies against the base one. Any other mode fetches all rates
 * from the API, matches them against a snapshot of cached rates, syncs each batch, then records
 * the update time.
 */
package sk.zallarix.converter

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cache.RateEntity
import app.calc.PreferenceStore
import app.rates2.CurrencyRepository
import sk.zallarix.converter.api.ApiClient
import sk.zallarix.converter.db.ConverterDatabase
import app.util2.AppUtils

class CurrencyRatesWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // A missing "type" falls back to the all-rates mode, and any value other than
            // "update_selected_rates_work" takes that branch too.
            val workType = inputData.getString("type") ?: "update_all_rates_work"
            val context = applicationContext
            val db = ConverterDatabase.getInstance(context)
            val rateDao = db.rateDao()

            if (workType == "update_selected_rates_work") {
                val repository = CurrencyRepository(db)
                repository.refreshAllRates()

                val currencies = repository.currencyDao.loadAll()
                if (currencies.isEmpty()) return Result.success()

                // With no currency flagged as base, the first stored one is used; e.g. unflagged
                // [EUR, USD] gives base EUR and symbols [EUR, USD], since the filter drops only
                // flagged currencies.
                val baseCurrency = currencies.find { it.isBase } ?: currencies.firstOrNull() ?: return Result.success()
                val symbols = currencies.filter { !it.isBase }.map { it.symbol }

                val rates = rateDao.getHistoricalRates(baseCurrency.symbol, symbols)
                
                if (rates.isNotEmpty()) {
                    AppUtils.showRatesNotification(context, baseCurrency, rates)
                }
            } else {
                // The snapshot is read once before fetching, so every batch is compared with rates
                // cached before this run, not with rows synced by earlier batches.
                val existingRates = rateDao.getCachedRatesSnapshot()

                val api = ApiClient.createApi()
                val response = api.getAllRates()

                // Fetched rates are stored batch by batch, one sync per batch
                // (the batch size is folded into m_2.d0; 500 rows
                // keep each sync's transaction short)
                response.chunked(500).forEach { fetchedRates ->
                    val ratesToInsert = mutableListOf<RateEntity>()
                    val ratesToUpdate = mutableListOf<RateEntity>()

                    fetchedRates.forEach { fetchedRate ->
                        val existing = existingRates.find {
                            it.baseSymbol == fetchedRate.baseSymbol && it.quoteSymbol == fetchedRate.quoteSymbol
                        }

                        if (existing == null) {
                            ratesToInsert.add(RateEntity(fetchedRate, fetchedRate.lastUpdate))
                        } else {
                            // An unchanged rate is copied with 0.0, 0.0 and 24, a changed one with
                            // the fetched and previous rates and 0; both take the current time.
                            val updatedRate = if (existing.rate == fetchedRate.rate) {
                                RateEntity.copy(
                                    existing, 0.0, 0.0, System.currentTimeMillis(), 24
                                )
                            } else {
                                RateEntity.copy(existing,
                                    fetchedRate.rate,
                                    existing.rate,
                                    System.currentTimeMillis(), 0
                                )
                            }
                            ratesToUpdate.add(updatedRate)
                        }
                    }
                    rateDao.syncRates(ratesToInsert, ratesToUpdate)
                }
                // Reached only after every batch synced, since any exception skips it; commit()
                // writes synchronously.
                PreferenceStore.editor.putLong("all_rates_last_update", System.currentTimeMillis()).commit()
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
