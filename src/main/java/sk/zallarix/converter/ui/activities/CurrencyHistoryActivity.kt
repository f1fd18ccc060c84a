/*
 * Shows a line chart of the exchange-rate history between a base and a target currency, for a
 * preset time range or a custom date range. The history object is loaded when the activity is
 * constructed. Posting it to viewModel.selectedLiveData is what starts each load: the observer
 * registered in onCreate receives the result, and errors go to a HistoryBackCallback. The range
 * buttons, date picker and currency buttons get listeners that are handed this activity, giving
 * them access to history, launchSelectCurrency and saveAndRefresh. saveAndRefresh persists
 * history, shows the progress indicator, hides the chart and posts history again.
 */
package sk.zallarix.converter.ui.activities

import databinding.CurrencyHistoryBinding

import app.currency.sync.CurrencyPickerViewModel

import app.settings.ServiceFactory

import app.util2.AppUtils

import app.activitycallbacks.InterstitialActivity
import app.activitycallbacks.HistoryClickListener
import app.activitycallbacks.ToggleGroupListener
import app.activitycallbacks.ChartSelectionListener
import app.activitycallbacks.ChartEntryHandler
import app.activitycallbacks.DatePickerClickListener
import screens.DateSelectionListener
import app.activitycallbacks.HistoryBackCallback

import chartdata.LineSeries

import utils.Utils

import charts.RateMarkerView

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import callbacks.ResultCallback


import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.CallbackLambda
import androidx.lifecycle.FunctionObserver

import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.ArrayList
import java.util.Calendar

import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.R

class CurrencyHistoryActivity : InterstitialActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy {
        CurrencyHistoryBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<CurrencyPickerViewModel>()

    /**
     * Loaded once at construction, before onCreate. The same object is saved and re-posted by
     * saveAndRefresh, so changes made to it before that call are what get persisted and loaded.
     */
    @JvmField var history = ServiceFactory.loadCurrencyHistory()

    /**
     * Assigned near the end of chart setup in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartDataSet: LineSeries

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as registerForActivityResult requires.
     */
    val currencyPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(17, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        onBackPressedDispatcher.addCallback(this, onBackPressed = HistoryBackCallback(this, 0))

        // One shared holder is given to both the chart's value-selected listener and the
        // selectedLiveData observer, so whatever one stores the other can read.
        val entryHandler = Ref.ObjectRef<Any?>()

        binding.barChart.apply {
            setScaleEnabled(false)
            axisRight.enabled = false
            xAxis.apply {
                position = 2
                drawGridLines = false
                labelCount = 8
                forceLabels = true
            }
            description = null
            legend.enabled = false
            xAxis.axisLineColor = android.R.color.transparent
            xAxis.textColor = ContextCompat.getColor(
                this@CurrencyHistoryActivity, R.color.slate
            )
            axisLeft.apply {
                axisLineColor = android.R.color.transparent
                textColor = ContextCompat.getColor(
                    this@CurrencyHistoryActivity, R.color.slate
                )
                gridColor = ContextCompat.getColor(
                    this@CurrencyHistoryActivity, R.color.glass
                )
            }
            marker = RateMarkerView(binding.barChart, this@CurrencyHistoryActivity)
            setOnChartGestureListener(ChartSelectionListener(this@apply, this@CurrencyHistoryActivity))
            setOnChartValueSelectedListener(ChartEntryHandler(this@CurrencyHistoryActivity, entryHandler))
        }

        // The dataset starts with no entries and an empty label. Its styling is set up front,
        // before any data exists.
        val dataSet = LineSeries(emptyList(), "")

        dataSet.run {
            mode = 1
            drawValues = false
            drawCircles = false
            circleHoleColor = ContextCompat.getColor(
                this@CurrencyHistoryActivity, android.R.color.transparent
            )
            // Circle radii below the allowed minimum are rejected and only logged
            Log.e("LineDataSet", "Circle radius cannot be < 0.5")
            Log.e("LineDataSet", "Circle radius cannot be < 1")
            drawHorizontalHighlightIndicator = false
            highlightColor = ContextCompat.getColor(
                this@CurrencyHistoryActivity,
                R.color.star_command_blue_30a
            )
            val lineColor = ContextCompat.getColor(
                this@CurrencyHistoryActivity, R.color.button_divider
            )
            // Makes sure a list exists before clearing it, so the line ends up with exactly one
            // color.
            if (colors == null) {
                colors = ArrayList()
            }
            colors.clear()
            colors.add(lineColor)
            lineWidth = Utils.dp(1.25f)
            drawFilled = true
            fillDrawable = ContextCompat.getDrawable(
                this@CurrencyHistoryActivity, R.drawable.gradient_charts
            )
        }

        // Kept in a property so that code outside onCreate can reach the styled dataset.
        chartDataSet = dataSet

        viewModel.selectedLiveData.observe(this, FunctionObserver(2, CallbackLambda(this, 10, entryHandler)))

        viewModel.errorLiveData.observe(this, FunctionObserver(2, HistoryBackCallback(this, 1)))

        // The buttons must receive their range-code ids before check, because check looks buttons
        // up by id. history.position therefore has to be one of those codes to select anything.
        createTimeRangeButtons()
        // This first check runs before the toggle listener is registered, so selecting the saved
        // range here does not reach ToggleGroupListener.
        binding.timeRangesGroup.check(history.position)

        // Only days up to yesterday can be picked
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis - 86400000))
            .build()

        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(R.string.choose_date)
            .setCalendarConstraints(constraints)
            .build()
        // The picker is built once and reused for every click on the pick-date button.
        picker.addOnPositiveButtonClickListener(DateSelectionListener(CallbackLambda(picker, 11, this)))

        val app = AndroidApp.instance
        // Premium state is read once here, so listeners created below keep this value until the
        // activity is recreated.
        val isPremium = app.premiumUnlocked

        binding.pickDateButton.setOnClickListener(DatePickerClickListener(
            isPremium,
            picker,
            this
        ))

        binding.timeRangesGroup.addOnButtonCheckedListener(
            ToggleGroupListener(isPremium, binding.timeRangesGroup, this)
        )
        binding.timeRangesGroup.check(history.position)

        // Posting history triggers the first load through the observer registered above. It is
        // delivered once the activity is started.
        viewModel.selectedLiveData.value = history

        binding.baseCurrency.setOnClickListener(
            HistoryClickListener(this, 0)
        )

        binding.targetCurrency.setOnClickListener(
            HistoryClickListener(this, 1)
        )

        binding.swapCurrencies.setOnClickListener(
            HistoryClickListener(this, 2)
        )

        AppUtils.addGlobalLayoutListener(binding.bannerAdContainer)
    }

    /**
     * Both current symbols are excluded, so the picker cannot offer a currency already on either
     * side. The result is handled by the currencyPicker callback.
     */
    fun launchSelectCurrency(position: Int) {
        val intent = Intent(this, SelectHistoryCurrencyActivity::class.java).apply {
            putExtra("exclude_currencies", arrayOf(
                history.baseSymbol,
                history.quoteSymbol
            ))
            putExtra("changing_currency", position)
        }

        currencyPicker.launch(intent)
    }

    /**
     * Order matters: history is persisted first, then the loading state is shown and the chart
     * hidden. Finally history is re-posted, and since LiveData's setValue notifies observers even
     * for the same object, this reloads the data.
     */
    fun saveAndRefresh() {
        history.save()
        binding.progressIndicator.show()
        AppUtils.hideView(binding.barChart)
        viewModel.selectedLiveData.value = history
    }

    /**
     * Pairs each child button, by index, with the code at the same index from getDefaultCodes, so
     * that list needs at least as many entries as there are buttons. Each button gets a label for
     * its code, with unmatched codes using the last-week label, and its id is replaced by the
     * code.
     */
    private fun createTimeRangeButtons() {
        val timeRanges = ServiceFactory.getDefaultCodes()

        binding.timeRangesGroup.children.forEachIndexed { position, v ->
            val range = timeRanges[position]
            (v as MaterialButton).apply {
                text = when(range) {
                    2 -> getString(R.string.last, 1)
                    3 -> getString(R.string.last, 6)
                    4 -> getString(R.string.last_years, 1)
                    5 -> getString(R.string.last_years, 5)
                    6 -> getString(R.string.last_years, 10)
                    else -> getString(R.string.last_week)
                }
                id = range
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }

}
