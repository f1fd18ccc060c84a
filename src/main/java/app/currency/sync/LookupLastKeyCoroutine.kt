/*
 * Stores the key as the current favorite's symbols, and does nothing while no favorite id is set.
 */
package app.currency.sync

class LookupLastKeyCoroutine(
    private val viewModel: FavoritesViewModel,
    private val key: String
) {
    suspend fun run() {
        val favoriteId = viewModel.favoriteIdLiveData.value ?: return
        viewModel.favoriteDao.updateSymbols(key, favoriteId)
    }
}
