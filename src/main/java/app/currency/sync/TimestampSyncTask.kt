package app.currency.sync

class TimestampSyncTask(
    private val viewModel: FavoritesViewModel
) {
    suspend operator fun invoke() {
        // Nothing is synced until favoriteIdLiveData holds a non-null value.
        val timestamp = viewModel.favoriteIdLiveData.value ?: return
        viewModel.favoriteDao.syncTimestamp(timestamp)
    }
}
