package app.currency.sync

import app.cache.FavoriteEntity

class ValueLoadTask(
    private val viewModel: FavoritesViewModel
) {
    suspend operator fun invoke() {
        // The loaded result replaces favoritesLiveData through postValue, which can be called from
        // any thread.
        viewModel.favoritesLiveData.postValue(viewModel.favoriteDao.insertEntity(FavoriteEntity("", 0)))
    }
}
