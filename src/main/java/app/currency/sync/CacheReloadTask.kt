/*
 * Reloads the favorite DAO's cache through the favorites view model.
 */
package app.currency.sync

class CacheReloadTask(
    private val viewModel: FavoritesViewModel
) {
    suspend operator fun invoke() {
        viewModel.favoriteDao.reloadCache()
    }
}
