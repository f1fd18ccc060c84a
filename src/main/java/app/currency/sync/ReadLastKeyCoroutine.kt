/*
 * Hands the current favorite id and the key to replaceKey, or does nothing without an id.
 */
package app.currency.sync

class ReadLastKeyCoroutine(
    private val viewModel: FavoritesViewModel,
    private val key: String
) {
    suspend fun run() {
        val favoriteId = viewModel.favoriteIdLiveData.value ?: return
        viewModel.favoriteCurrencyDao.replaceKey(favoriteId, key)
    }
}
