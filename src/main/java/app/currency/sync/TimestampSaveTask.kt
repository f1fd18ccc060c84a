package app.currency.sync

class TimestampSaveTask(
    private val viewModel: FavoritesViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        // A null favoriteIdLiveData value skips the save instead of storing null.
        val timestamp = viewModel.favoriteIdLiveData.value ?: return
        viewModel.favoriteCurrencyDao.saveTimestamp(timestamp, key)
    }
}
