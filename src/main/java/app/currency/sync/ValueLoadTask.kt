package app.currency.sync

import app.cache.FavoriteEntity

class ValueLoadTask(
    private val viewModel: FavoritesViewModel
) {
    suspend operator fun invoke() {
        // The loaded result replaces favoriteIdLiveData through postValue, which can be called from
        // any thread.
        viewModel.favoriteIdLiveData.postValue(viewModel.favoriteDao.insertEntity(FavoriteEntity("", 0)))
    }
}
