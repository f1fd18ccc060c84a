package app.currency.sync

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.R

class ErrorDisplayTask(
    private val viewModel: ConverterViewModel
) {
    /**
     * A null result from the refresh means success and posts true. Any other result is shown as a
     * localized message.
     */
    suspend operator fun invoke() {
        val cause = viewModel.currencyRepository.initCurrencies()
        // The start shows the loading state until the currencies are in, and clears it before the
        // converter reloads, so the rate refresh that follows is not taken for a running one.
        viewModel.loadingLiveData.postValue(false)
        if (cause != null) {
            // Unmatched exception types fall back to the generic no-rates message.
            val errorResId = when (cause) {
                is SocketTimeoutException -> R.string.error_network_timeout
                is UnknownHostException -> R.string.error_network_no_internet
                is HttpException -> R.string.error_api
                is ConnectException -> R.string.error_api_unavailable
                else -> R.string.error_no_rates
            }
            val app = AndroidApp.getApp()
            viewModel.errorLiveData.postValue(app.getString(errorResId))
        } else {
            viewModel.refresh.postValue(true)
        }
    }
}
