/*
 * Keeps a local currency database in sync with a remote API and exposes it to the UI as LiveData.
 * initCurrencies seeds or extends the currency table from the server. updateRates fetches rates
 * against the single base currency only when stored rates are missing or stale. refreshAllRates
 * and refreshRatesFor both feed currency lists into updateRates, and updateTranslations refreshes
 * localized names at most daily. Failures are usually returned as an Exception instead of thrown,
 * so callers decide how to report them.
 */
package app.rates2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.CallbackLambda
import androidx.lifecycle.switchMap
import app.currency.CurrencyWithTranslation
import app.cache.CurrencyEntity
import app.cache.RateEntity
import app.cache.CurrencyTranslationEntity
import app.calc.PreferenceStore
import app.currency.Filter
import app.settings.ServiceFactory
import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.R
import sk.zallarix.converter.api.ApiClient
import sk.zallarix.converter.db.ConverterDatabase
import retrofit2.HttpException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Currency
import java.util.Locale

class CurrencyRepository(db: ConverterDatabase) {

    val currencyDao = db.currencyDao()
    val rateDao = db.favoriteCurrencyDao()
    private val translationDao = db.favoriteDao()
    private val historyDao = db.currencyTranslationDao()
    private val quoteDao = db.widgetCurrencyDao()

    // =====================================================
    // UI-facing
    // =====================================================

    fun observeCurrenciesBySymbols(
        symbols: ArrayList<String>,
    ): LiveData<List<CurrencyEntity>> {
        // The query is keyed by the device language as well as the symbols, so results follow the
        // current default locale.
        val language = Locale.getDefault().language
        return currencyDao.getCurrenciesBySymbols(language, symbols)
    }

    /**
     * Each time the currency list emits, switchMap swaps in the LiveData built by the callback for
     * the given filter and drops the previous one.
     */
    fun observeCurrencyCount(filter: Filter): LiveData<List<CurrencyWithTranslation>> =
        currencyDao.getCurrencyCount().switchMap {
            CallbackLambda(this, 9, filter).invoke(it) as LiveData<List<CurrencyWithTranslation>>
        }

    // =====================================================
    // INIT
    // =====================================================

    suspend fun initCurrencies(): Exception? {
        // Currency.getInstance throws IllegalArgumentException for a locale with no usable
        // country, so US dollars are used as the fallback symbol.
        val deviceCurrencySymbol = try {
            Currency.getInstance(Locale.getDefault()).currencyCode
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Currency.getInstance(Locale.US).currencyCode
        }

        return try {
            val remoteCurrencies =
                ApiClient.createApi().getCurrenciesList()

            // If neither the device currency nor USD is in the remote list, the !! throws, and the
            // catch below returns that exception.
            val deviceCurrency = remoteCurrencies.firstOrNull {
                it.symbol == deviceCurrencySymbol
            } ?: remoteCurrencies.firstOrNull { it.symbol == "USD" }!!

            // The second currency is always different from the device currency: EUR normally, USD
            // when the device already uses EUR.
            val secondCurrency =
                if (deviceCurrency.symbol == "EUR") "USD" else "EUR"

            val filtered =
                remoteCurrencies.firstOrNull { it.symbol == secondCurrency }!!

            val currentCurrencies = ArrayList<CurrencyEntity>()
            val localCurrencies = currencyDao.getAllCurrencies().associateBy { it.symbol }

            // A first run seeds every remote currency, with the device currency as base and the
            // second currency flagged differently from the rest. Later runs only append currencies
            // the server lists that are not stored yet; existing rows keep their state.
            if (localCurrencies.isEmpty()) {
                currentCurrencies.add(
                    CurrencyEntity(
                        deviceCurrency,
                        2,
                        1,
                        true
                    )
                )
                currentCurrencies.add(
                    CurrencyEntity(
                        filtered,
                        1,
                        1, false
                    )
                )
                currentCurrencies.addAll(remoteCurrencies.filter { it.symbol != deviceCurrency.symbol && it.symbol != secondCurrency }
                    .map { CurrencyEntity(it, 0, 0, false) })
            } else {
                // Example: local USD and EUR with remote USD, EUR and GBP adds only GBP.
                currentCurrencies.addAll(remoteCurrencies
                    .filter { localCurrencies[it.symbol] == null }.map { CurrencyEntity(it, 0, 0, false) })
            }

            // With nothing new to store, this returns before need_init_currencies is written, so
            // that flag stays as it was.
            if (currentCurrencies.isEmpty()) {
                return null
            }
            currencyDao.replaceCurrenciesSmart(currentCurrencies)

            PreferenceStore.writeBoolean("need_init_currencies", false)
            null
        } catch (e: Exception) {
            e.printStackTrace()
            e
        }
    }

    suspend fun updateRates(localCurrencies: List<CurrencyEntity>): Exception? {
        val localCurrenciesMap = localCurrencies.associateBy { it.symbol }
        // The first entity marked isBase is the base; with no base there is nothing to convert
        // against, so no request is made and null is returned.
        val base = localCurrenciesMap.values.firstOrNull { it.isBase } ?: return null

        val quoteSymbols = ArrayList<String>(localCurrenciesMap.values.filter { !it.isBase }.map { it.symbol })
        // associateBy keeps one stored rate per quote symbol.
        val existingMap = rateDao.queryRatesByBase(base.symbol, quoteSymbols).associateBy { it.quoteSymbol }

        // A fetch happens only if a quote has no stored rate or a stored rate is stale. Example:
        // three quotes with two stored rows gives 2 != 3, so rates are requested.
        if (existingMap.size != quoteSymbols.size || existingMap.values.firstOrNull {
                it.isStale(localCurrenciesMap[it.quoteSymbol]?.isCrypto() ?: false)
            } != null) {
            try {
                val baseSymbol = base.symbol
                val quoteSymbolsJson = JsonArray().apply {
                    quoteSymbols.forEach { add(it) }
                }
                val requestData = JsonObject().apply {
                    addProperty("baseSymbol", baseSymbol)
                    add("quoteSymbols", quoteSymbolsJson)
                }
                val rates = ApiClient.createApi().convertCurrencies(requestData)
                val insert = ArrayList<RateEntity>()
                val update = ArrayList<RateEntity>()
                // Each returned rate is either a new row or an update to its stored row. An
                // unchanged rate and a changed rate are written with different copy arguments; a
                // changed rate also carries the previous rate.
                rates.forEach {
                    val existing = existingMap[it.quoteSymbol]
                    if (existing == null) {
                        insert.add(RateEntity(it, System.currentTimeMillis()))
                    } else if (existing.rate == it.rate) {
                        update.add(RateEntity.copy(existing, 0.0, 0.0, System.currentTimeMillis(), 24))
                    } else {
                        update.add(
                            RateEntity.copy(
                                existing, it.rate, existing.rate, System.currentTimeMillis(), 0
                            )
                        )
                    }
                }
                rateDao.syncRates(insert, update)
            } catch (e: Exception) {
                return e
            }
        }
        return null
    }

    suspend fun refreshAllRates(): Exception? {
        val localCurrencies = currencyDao.getAllCurrencies()
        return updateRates(localCurrencies)
    }

    /**
     * The given currency goes first in the batch. Each row from getCurrenciesFavoriteCustom gets
     * consecutive indices, starting at 2 when the currency's sort is above 0 and at 1 otherwise.
     * Example: sort 0 with three rows gives 1, 2 and 3. All rows go in one updateCurrencies call.
     */
    suspend fun addCurrency(currency: CurrencyEntity) {
        val newList = ArrayList<CurrencyEntity>()
        newList.add(currency)
        var index = if (currency.sort > 0) 2 else 1
        currencyDao.getCurrenciesFavoriteCustom(currency.symbol).forEach {
            newList.add(CurrencyEntity.copy(it, index, 0, false, 48))
            index++
        }
        currencyDao.updateCurrencies(newList)
    }

    suspend fun updateTranslations(liveData: MutableLiveData<in String>) {
        val language = Locale.getDefault().language
        if (language == "en") {
            return
        }
        // The timestamp is stored per language, and 1000 * 60 * 60 * 24 ms is one day, so each
        // language is fetched at most daily.
        val lastUpdate: Long = PreferenceStore.readLong("last_translation_update_" + Locale.getDefault().language)
        if (lastUpdate + 1000 * 60 * 60 * 24 < System.currentTimeMillis()) {
            val requestData = JsonObject().apply {
                addProperty("language", language)
            }
            try {
                val translations = ApiClient.createApi().getTranslations(requestData)
                translationDao.replaceTranslations(translations.map { CurrencyTranslationEntity(it) })
                // The timestamp is written only after a successful replace, so a failed fetch is
                // retried on the next call.
                PreferenceStore.writeLong("last_translation_update_" + Locale.getDefault().language, System.currentTimeMillis())
            } catch (e: Exception) {
                e.printStackTrace()
                // postValue can be called off the main thread; each network error type maps to its
                // own message and anything else to a generic one.
                liveData.postValue(AndroidApp.getApp().getString(
                    when (e) {
                        is UnknownHostException -> R.string.no_internet
                        is SocketTimeoutException -> R.string.server_not_responding
                        is HttpException -> R.string.invalid_response_from_server
                        is ConnectException -> R.string.connection_not_established
                        else -> R.string.unknown_error_occured
                    }
                ))
            }
        }
    }

    suspend fun refreshRatesFor(widgetId: Int): Exception? {
        // Only symbol and base flag are carried over, which is all updateRates reads apart from
        // isCrypto for the staleness check.
        val list = quoteDao.getCurrenciesForWidget(widgetId).map { CurrencyEntity(it.symbol, it.isBase) }
        val ex = updateRates(list)
        // The widget's last execution time moves forward only on success.
        if (ex == null) {
            historyDao.updateLastExecution(System.currentTimeMillis(), widgetId)
        }
        return ex
    }

    companion object {

        fun scheduleRatesUpdateIfStale() {
            // 15 * 60 * 1000 ms is fifteen minutes; work is scheduled only once that long has
            // passed since the stored all_rates_last_update time.
            if (PreferenceStore.readLong("all_rates_last_update") + 15 * 60 * 1000 < System.currentTimeMillis()) {
                ServiceFactory.scheduleRatesWork(AndroidApp.getApp(), "update_all_rates_work")
            }
        }
    }

}
