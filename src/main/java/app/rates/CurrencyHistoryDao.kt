/*
 * Declares three suspend operations on currency_history rows: a read that takes base, quote, start
 * and end, a bulk insert, and a bulk update.
 */
package app.rates

import app.cache.CurrencyHistoryEntity

/**
 * Room's history DAO, whose body is DataCoordinator: suspend calls that Room runs on its own
 * executor, since RateRepository calls them from a coroutine on the main thread.
 */
interface CurrencyHistoryDao {

    suspend fun queryRatesByBase(base: String, quote: String, start: Long, end: Long): List<CurrencyHistoryEntity>

    suspend fun insertAll(rates: List<CurrencyHistoryEntity>)

    suspend fun updateAll(rates: List<CurrencyHistoryEntity>)
}
