/*
 * Serves as one click listener for three unrelated buttons, choosing its behaviour from id and
 * reading its three untyped arguments as that branch expects. Id 0 switches a premium screen to
 * the lifetime product. Id 1 saves a favorites sheet's ordering unless an ad-gated path applies
 * first. Any other id clears a notification time and cancels its alarm. The arguments must match
 * the id given at construction, because each branch casts them directly and a mismatch throws
 * ClassCastException on click.
 */
package app.activitycallbacks

import android.app.AlarmManager
import android.content.Context
import android.view.View
import app.ui.clipboard.FavoritesSheetFragment
import playbilling.Product
import app.cache.FavoriteCurrencyEntity
import app.calc.PreferenceStore
import app.currency.CurrencyWithRate
import app.util2.AppUtils
import app.currency.sync.syncEntries
import app.settings.ServiceFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.R
import sk.zallarix.converter.models.Settings
import sk.zallarix.converter.ui.activities.MainActivity
import sk.zallarix.converter.ui.activities.PremiumActivity
import sk.zallarix.converter.ui.fragments.PersonalizeFragment

class ClickHandler2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // Clears any pricing offer and moves the selection highlight from the previously
                // selected option to the lifetime option before showing its price.
                val activity = first as PremiumActivity
                val product = second as Product
                val formattedPrice = third as String?

                activity.selectedProduct = product
                activity.pricingOffer = null
                activity.currentBinding?.let { activity.setOptionSelected(it, false) }
                activity.setOptionSelected(activity.binding.lifetimeOption, true)
                activity.binding.priceText.text = activity.getString(R.string.price_lifetime, formattedPrice)
                activity.binding.buttonPurchase.setText(R.string.buy)
            }

            1 -> {
                val favorites = first as List<*>
                val items = second as List<*>?
                val fragment = third as FavoritesSheetFragment

                // With a non-empty favorites list and ads still shown, the sheet enqueues work 3
                // on the activity if it is still alive, then closes without saving.
                if (favorites.isNotEmpty() && !AndroidApp.getApp().adsRemoved) {
                    val activity = fragment.activityReference.get() as MainActivity?
                    if (activity != null) {
                        AppUtils.enqueueWork(activity, 3)
                    }
                    fragment.dismiss()
                    return
                }

                // items must be non-null here; it is read in reverse so the last item gets
                // position 1, e.g. [A, B, C] becomes C=1, B=2, A=3.
                val entities = ArrayList<FavoriteCurrencyEntity>(items!!.size)
                for ((index, item) in items.asReversed().withIndex()) {
                    val currencyWithRate = item as CurrencyWithRate
                    val currency = currencyWithRate.currency
                    entities.add(
                        FavoriteCurrencyEntity(
                            0L,
                            0L,
                            currency.symbol,
                            index + 1,
                            currency.isBase
                        )
                    )
                }

                val viewModel = fragment.viewModel
                // The save runs on the IO dispatcher in the view model's scope, so it does not
                // depend on the sheet staying open.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.syncEntries(entities)
                }

                val mainActivity = fragment.activityReference.get() as MainActivity?
                mainActivity?.requestInAppReview(false)
                // Counts each save that reaches this point in the in_app_review_counter
                // preference.
                val reviewCounter = PreferenceStore.prefs.getInt("in_app_review_counter", 0) + 1
                PreferenceStore.editor.putInt("in_app_review_counter", reviewCounter).commit()
                fragment.dismiss()
            }

            else -> {
                val settings = first as Settings
                val application = second as AndroidApp
                val fragment = third as PersonalizeFragment

                // The cleared time is saved, then pushed to the app's settingsData so observers
                // see it, and only then is the alarm cancelled.
                settings.notificationsTime = ""
                settings.save()
                application.settingsData.value = settings

                val context = fragment.requireContext()
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(
                    ServiceFactory.ratesReminderIntent(context)
                )
            }
        }
    }
}
