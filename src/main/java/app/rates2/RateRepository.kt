/*
 * Serves a currency pair's rate history from the local database when the cached rows already begin
 * and end on the requested bounds; otherwise it fetches the range from the remote service and
 * merges the result into the cache. syncHistory reads the cache first and builds the request from
 * the same history bounds. On success it inserts rates with new timestamps and updates the ones
 * already stored. On failure it posts a localized message to the caller's LiveData and returns an
 * empty list.
 */
package app.rates2

import app.currency.CurrencyHistory
import app.cache.CurrencyHistoryEntity
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.R
import sk.zallarix.converter.api.createApi
import sk.zallarix.converter.db.ConverterDatabase
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class RateRepository(db: ConverterDatabase) {
    @JvmField
    val historyDao = db.currencyHistoryDao()
    @JvmField
    val rateDao = db.rateDao()

    suspend fun syncHistory(history: CurrencyHistory, onError: MutableLiveData<String>): List<CurrencyHistoryEntity> {
        val cached = historyDao.queryRatesByBase(history.getBaseSymbol(),
                history.getQuoteSymbol(),
                history.getStartMillis(),
                history.getEndMillis())

        if (cached.isNotEmpty()) {
            val rateStart = cached.first().time
            val rateEnd = cached.last().time
            // Only the first and last timestamps are compared, so gaps inside the range still
            // count as a hit; cached rows spanning 1000..5000 against a request for 1000..6000
            // trigger a fetch.
            if (rateStart == history.getStartMillis() && rateEnd == history.getEndMillis()) {
                return cached
            }
        }

        // the service expects the time range in seconds
        val params = JsonObject()
        params.addProperty("from", history.getBaseSymbol())
        params.addProperty("to", history.getQuoteSymbol())
        // Integer division truncates, so 12_345 ms is sent as 12 s.
        params.add("start", JsonPrimitive(history.getStartMillis() / 1000))
        params.add("end", JsonPrimitive(history.getEndMillis() / 1000))

        return try {
            val rates = createApi().getCurrencyHistory(params).map {
                CurrencyHistoryEntity(0, history.getBaseSymbol(), history.getQuoteSymbol(), it.time(), it.rate)
            }

            // A rate whose time has no cached match is inserted, and one with a match is updated;
            // each filter scans the whole cached list once per fetched rate.
            val cachedRates = rates.filter { cached.find { inst -> inst.time == it.time } == null }
            historyDao.insertAll(cachedRates)
            historyDao.updateAll(rates.filter { cached.find { inst -> inst.time == it.time } != null })
            rates
        } catch (ex: Exception) {
            // A cancelled fetch is no failure: the cancellation goes on to the caller.
            if (ex is kotlinx.coroutines.CancellationException) throw ex
            // The message is chosen by exception type, and any unlisted type gets the generic
            // string; postValue may be called from a background thread.
            onError.postValue(
                AndroidApp.getInstance().getString(when (ex) {
                    is UnknownHostException -> R.string.err_unknown_host
                    is SocketTimeoutException -> R.string.err_timeout
                    is HttpException -> R.string.err_service
                    is ConnectException -> R.string.err_connect
                    else -> R.string.err_else
                })
            )
            ex.printStackTrace()
            // Every non-cancellation failure returns an empty list, just like an empty response.
            emptyList()
        }
    }

    suspend fun loadRate(from: String, to: String) = rateDao.queryRatesByBase(from, to)
}
