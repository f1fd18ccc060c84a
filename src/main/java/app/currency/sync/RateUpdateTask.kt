/*
 * Refreshes all exchange rates behind a loading flag: it returns early if loading is already set,
 * asks the repository to refresh, and on success triggers a list reload, schedules a stale-rate
 * update and records the refresh time. Failures post a localized error message chosen by exception
 * type and clear the flag at once.
 */
package app.currency.sync

import android.os.Handler
import android.os.Looper
import app.calc.PreferenceStore
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.R

class RateUpdateTask(
    private val viewModel: ConverterViewModel
) {
    suspend operator fun invoke() {
        val start = System.currentTimeMillis()
        // A call made while the flag is already true fetches nothing.
        if (viewModel.loadingLiveData.value == true) return
        viewModel.loadingLiveData.postValue(true)
        val cause = viewModel.currencyRepository.refreshAllRates()
        if (cause == null) {
            // the converter list is read once per refresh, so it is reloaded to show the new rates
            viewModel.refresh.postValue(true)
            app.rates2.CurrencyRepository.scheduleRatesUpdateIfStale()
            PreferenceStore.editor.putLong("last_rate_update", System.currentTimeMillis()).commit()
            val elapsed = System.currentTimeMillis() - start
            // Keep the loading indicator visible for at least this long
            val minimumIndicatorDuration = 500
            // If the refresh took 120 ms, the flag is cleared after 380 ms more; at 500 ms or
            // longer it is cleared at once.
            val delay = if (elapsed < minimumIndicatorDuration) {
                (minimumIndicatorDuration - elapsed)
            } else {
                0L
            }
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.loadingLiveData.postValue(false)
            }, delay)
        } else if (cause is ConnectException) {
            // Connection failures get the aggregated provider message instead of the per-type
            // mapping below.
            val app = AndroidApp.getApp()
            viewModel.errorLiveData.postValue(app.getString(R.string.error_aggregated_provider))
            viewModel.loadingLiveData.postValue(false)
        } else {
            val errorResId = when (cause) {
                is SocketTimeoutException -> R.string.error_network_timeout
                is UnknownHostException -> R.string.error_network_no_internet
                is HttpException -> R.string.error_api
                is ConnectException -> R.string.error_api_unavailable
                else -> R.string.error_no_rates
            }
            val app = AndroidApp.getApp()
            viewModel.errorLiveData.postValue(app.getString(errorResId))
            viewModel.loadingLiveData.postValue(false)
        }
    }
}
