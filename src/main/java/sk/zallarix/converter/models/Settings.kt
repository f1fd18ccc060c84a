/*
 * Holds the user's display, precision, theme and reminder preferences as a mutable data class. It
 * turns them into ready-made values: a sample number, an AppCompat night mode, a reminder time
 * label and a locale-aware DecimalFormat. save writes the whole object as Gson JSON under one
 * preference key, so every field declared here is persisted. @Keep keeps the field names, which
 * Gson uses as the JSON keys.
 */
package sk.zallarix.converter.models

import app.calc.PreferenceStore

import app.currency.SettingsHelper

import android.content.Context
import android.text.format.DateFormat

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import com.google.gson.Gson

import sk.zallarix.converter.R

@Keep
data class Settings(
    var localeLanguage: String,
    var decimalPrecision: Int = 4,
    var showPartialCalculations: Boolean = true,
    var showRateDifference: Boolean = false,
    var autoUpdate: Boolean = true,
    var theme: Int = THEME_DARK,
    var notificationsTime: String = DEFAULT_NOTIFICATION_TIME
) {

    /**
     * Appends the digits i+4 for each i up to decimalPrecision. Precision 4 gives "1234.5678" →
     * 1234.5678, precision 6 gives "1234.5678910", and precision 0 leaves "1234." → 1234.0.
     */
    fun demoNumber(): Double {
        var demoNumber = "1234."
        for (i in 1..decimalPrecision) {
            demoNumber += "${i.toInt().plus(4)}"
        }
        return demoNumber.toDouble()
    }

    /**
     * THEME_SYSTEM, and any other value that is not light or dark, maps to following the system
     * night mode.
     */
    fun getThemeMode() = when (theme) {
        THEME_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        THEME_DARK -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    fun notificationsTimeText(context: Context): String {
        val splt = notificationsTime.split(":")
        // A stored value without exactly one colon returns the generic reminder-time string
        // instead of a time.
        if (splt.size != 2) {
            return context.getString(R.string.day_reminder_time)
        }

        // On 24-hour devices the stored "HH:mm" string is returned as-is, without parsing.
        if (DateFormat.is24HourFormat(context)) {
            return notificationsTime
        }

        val hourOfDay = splt[0].toInt()
        val minutes = splt[1].toInt()

        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minutes)
        val time = calendar.timeInMillis

        // Uses the default locale for the AM/PM marker. For example, "21:30" sets hour 21 and
        // minute 30 and formats as "09:30 PM" in an English locale.
        val sdf: SimpleDateFormat = SimpleDateFormat("hh:mm a") // Add AM / PM at end
        val selectedTime = Date(time)

        return sdf.format(selectedTime)
    }

    fun numberFormat(): DecimalFormat {
        // The Locale is built from the language code alone. Output is capped at decimalPrecision
        // fraction digits, so 3.14159 with precision 2 prints as 3.14 (separator per locale).
        val formatter = NumberFormat.getInstance(Locale(localeLanguage)) as DecimalFormat
        formatter.maximumFractionDigits = decimalPrecision
        return formatter
    }

    fun save() {
        PreferenceStore.writeString(PREFS_KEY, Gson().toJson(this))
    }

    fun themeText(context: Context): String = SettingsHelper.getLabel(context, theme)

    companion object {
        private const val THEME_SYSTEM = 0
        const val THEME_LIGHT = 1
        const val THEME_DARK = 2
        // MAX_PRECISION is not enforced inside this class.
        const val MAX_PRECISION = 6
        const val DEFAULT_NOTIFICATION_TIME = "09:00"

        private const val PREFS_KEY = "settings"
    }
}
