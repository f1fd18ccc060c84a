package app.currency.sync

class TimestampSaveTask(
    private val viewModel: FavoritesViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        // A null favoritesLiveData value skips the save instead of storing null.
        val timestamp = viewModel.favoritesLiveData.value ?: return
        viewModel.favoriteCurrencyDao.saveTimestamp(timestamp, key)
    }
}
