/*
 * Saves a list of currency entries under the current favorite, and skips the write when the stored
 * entries match apart from owner id and sort. A missing id becomes 0, so with no positive id it
 * inserts a new favorite and its entries. Otherwise it updates that favorite's symbols and
 * replaces its entries.
 */
package app.currency.sync

import app.cache.FavoriteCurrencyEntity
import app.cache.FavoriteEntity
import app.cache.copy

class SyncEntriesCoroutine(
    private val viewModel: FavoritesViewModel,
    private val entries: List<FavoriteCurrencyEntity>
) {
    suspend fun run() {
        val currentFavoriteId = viewModel.favoriteIdLiveData.value ?: 0L
        val existing = viewModel.favoriteCurrencyDao.getFavorites(currentFavoriteId)
        // Compare the stored and incoming entries while ignoring their owner id and sort position
        val normalizedExisting = existing.map { it.copy(favoriteId = 0L, sort = 0) }
        val normalizedIncoming = entries.map { it.copy(favoriteId = 0L, sort = 0) }
        // Order still counts, so the same entries in another order trigger a write.
        if (normalizedExisting == normalizedIncoming) return
        // Joined with the default ", " separator, so entries USD and EUR give "USD, EUR".
        val symbols = entries.joinToString { it.symbol }
        if (currentFavoriteId <= 0L) {
            val newFavoriteId = viewModel.favoriteDao.insertEntity(FavoriteEntity(symbols, 0L))
            val sorted = entries.map { it.copy(favoriteId = newFavoriteId) }
                .sortedWith(compareBy { it.sort })
            viewModel.favoriteCurrencyDao.insertAll(sorted)
            return
        }
        viewModel.favoriteDao.updateSymbols(symbols, currentFavoriteId)
        viewModel.favoriteCurrencyDao.replaceFavorites(currentFavoriteId, entries.map { it.copy(favoriteId = currentFavoriteId) })
    }
}

/** Saves entries as the current favorite's currencies (see SyncEntriesCoroutine). */
suspend fun FavoritesViewModel.syncEntries(entries: List<FavoriteCurrencyEntity>) =
    SyncEntriesCoroutine(this, entries).run()
