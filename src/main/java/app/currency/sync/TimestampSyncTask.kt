package app.currency.sync

class TimestampSyncTask(
    private val viewModel: FavoritesViewModel
) {
    suspend operator fun invoke() {
        // Nothing is synced until favoritesLiveData holds a non-null value.
        val timestamp = viewModel.favoritesLiveData.value ?: return
        viewModel.favoriteDao.syncTimestamp(timestamp)
    }
}
