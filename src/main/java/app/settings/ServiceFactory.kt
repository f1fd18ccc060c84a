/*
 * Gathers many unrelated interface implementations into one class whose kind field, fixed at
 * construction, picks the branch taken by a, c, g_4, get and construct, while the remaining
 * overrides ignore it. The companion holds static helpers: building a VIEW intent from ad intent
 * data and launching it through startIntent, enqueueing currency-rate work, scheduling premium and
 * daily-rate alarms through AlarmManager, and storing the currency pair history as Gson JSON in
 * PreferenceStore. saveCurrencyPair reads through loadCurrencyHistory before writing, and
 * schedulePremiumReminder chains into scheduleDailyRates.
 */
package app.settings

import T2.V_2
import T2.Y_2

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.media.AudioManager
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import android.os.ParcelFileDescriptor
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager

import com.google.android.gms.internal.ads.Bv
import com.google.android.gms.internal.ads.K7
import com.google.android.gms.internal.ads.P7
import com.google.android.gms.internal.ads.ec
import com.google.android.gms.internal.ads.gc
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import app.calc.PreferenceStore
import app.currency.CurrencyHistory
import app.currency.SettingsHelper
import app.ui.clipboard.PremiumTypeDialogFragment

import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors

import n2.J_2
import n2.d0_2
import n2.s0_2

import ads.receiver.L_2

import androidx.core.os.bundleOf

import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.CurrencyRatesWorker
import sk.zallarix.converter.helpers.AlarmReceiver

open class ServiceFactory :
    B_2,
    n1.m_2,
    com.bumptech.glide.manager.Lifecycle,
    A1.g_2,
    H1.MediaInitializer,
    Y1.b_2,
    r2.h_2,
    O2.d_2,
    V_2,
    V2.B_2,
    com.google.gson.internal.ObjectConstructor<Any>,
    i5.j_2,
    o5.A_2,
    E0.a_2 {
    /**
     * Chooses the branch in a, c, g_4, get and construct; each of those methods sends any kind it
     * does not list to its else branch, so the default 16 reaches the else branch of all five.
     */
    @JvmField
    var kind: Int

    constructor() {
        kind = 16
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    // Kinds without their own variant fall back to 4.
    constructor(kind: Int, variant: Int) : this(
        when (kind) {
            // Example: kind 18 is not listed and becomes 4, while kind 20 is kept as 20.
            5, 6, 7, 8, 9, 10, 11, 12, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26 -> kind
            else -> 4
        }
    )

    /**
     * Every instance built this way gets kind 24, whatever source is passed, which selects the
     * Y_2-wrapping branch of a().
     */
    constructor(source: Any?) {
        kind = 24
    }

    companion object {
        @JvmStatic
        fun openAdIntent(
            context: Context,
            intentData: p2.c_2?,
            listener: p2.a_2?,
            callback: p2.i_2?,
        ): Boolean {
            var flags = 0
            if (intentData == null) {
                r2.g_2.g("No intent data for launcher overlay.")
                return false
            }
            P7.a(context)
            val byUri = intentData.P
            val intent = intentData.N
            // A prebuilt intent in N wins: the URL, MIME type, package, component and flag fields
            // are then not consulted.
            if (intent != null) {
                return startIntent(context, intent, listener, callback, byUri)
            }
            val viewIntent = Intent()
            val url = intentData.H
            if (TextUtils.isEmpty(url)) {
                r2.g_2.g("Open GMSG did not contain a URL.")
                return false
            }
            val mimeType = intentData.I
            // Intent.setData clears any type and setType clears any data, so a MIME type has to be
            // set together with the URI through setDataAndType.
            if (!TextUtils.isEmpty(mimeType)) {
                viewIntent.setDataAndType(Uri.parse(url), mimeType)
            } else {
                viewIntent.setData(Uri.parse(url))
            }
            viewIntent.setAction("android.intent.action.VIEW")
            val packageName = intentData.J
            if (!TextUtils.isEmpty(packageName)) {
                viewIntent.setPackage(packageName)
            }
            val componentName = intentData.K
            if (!TextUtils.isEmpty(componentName)) {
                // The text is split at its first slash only; "pkg/.ui.Main/x" gives package "pkg"
                // and class ".ui.Main/x", while text with no slash fails the size check below.
                val parts = componentName.split("/", limit = 2)
                if (parts.size < 2) {
                    r2.g_2.g("Could not parse component name from open GMSG: $componentName")
                    return false
                }
                viewIntent.setClassName(parts[0], parts[1])
            }
            val flagsText = intentData.L
            if (!TextUtils.isEmpty(flagsText)) {
                // When the text is not a decimal integer the parse fails, flags stays 0, and
                // addFlags(0) leaves the intent's flags unchanged.
                try {
                    flags = Integer.parseInt(flagsText)
                } catch (e: NumberFormatException) {
                    r2.g_2.g("Could not parse intent flags.")
                }
                viewIntent.addFlags(flags)
            }
            val optOutFlag: K7 = P7.a4
            val flagSource = n2.q_2.d
            // The lookup result is cast to Boolean and must be one; when the opt-out flag is true
            // the intent gets FLAG_ACTIVITY_NEW_TASK and the custom tabs opt-out extra, and L_2.D
            // is skipped even if Z3 is also true.
            if (flagSource.c.a(optOutFlag) as Boolean) {
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else {
                val customTabFlag: K7 = P7.Z3
                if (flagSource.c.a(customTabFlag) as Boolean) {
                    L_2.D(context, viewIntent)
                }
            }
            // P decides, through byUri, which of startIntent's two launch paths is taken.
            return startIntent(context, viewIntent, listener, callback, byUri)
        }

        @JvmStatic
        fun scheduleRatesWork(context: Context, type: String) {
            val builder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(CurrencyRatesWorker::class.java).setInputData(Data(mapOf("type" to type)))
            val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
            val contentTriggers: Set<Constraints.ContentUriTrigger> = if (Build.VERSION.SDK_INT >= 24) triggers.toSet() else emptySet()
            // Only a connected network is required; the other constraint flags are false and no
            // content URI triggers are attached.
            val request = builder.setConstraints(Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, contentTriggers)).build()
            val workManager = WorkManagerImpl.getInstance(context)
            val requests = Collections.singletonList(request)
            WorkContinuationImpl(workManager, type, ExistingWorkPolicy.KEEP, requests).enqueue()
        }

        @JvmStatic
        fun loadCurrencyHistory(): CurrencyHistory {
            val prefs: SharedPreferences = PreferenceStore.prefs
            var json = ""
            val stored = prefs.getString("currency_history_1", "")
            if (stored != null) {
                json = stored
            }
            if (json.length == 0) {
                return CurrencyHistory()
            }
            var history: CurrencyHistory
            try {
                history = Gson().fromJson(json, CurrencyHistory::class.java) as CurrencyHistory
                // Example: JSON decoding to from 0, to 0 and timeRange 0 is replaced by a new
                // CurrencyHistory(); from 0, to 0 with timeRange 7 is kept as decoded.
                if (CurrencyHistory.getFrom(history) == 0L && CurrencyHistory.getTo(history) == 0L && history.timeRange == 0) {
                    history = CurrencyHistory()
                }
            } catch (e: JsonSyntaxException) {
                history = CurrencyHistory()
            }
            return history
        }

        @JvmStatic
        fun premiumReminderIntent(context: Context): PendingIntent {
            val intent = Intent(context, AlarmReceiver::class.java).setAction("premium_reminder")
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        @JvmStatic
        fun ratesReminderIntent(context: Context): PendingIntent {
            val intent = Intent(context, AlarmReceiver::class.java).setAction("rates_reminder")
            return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
        }

        @JvmStatic
        fun schedulePremiumReminder(context: Context) {
            if (!AndroidApp.getApp().premiumUnlocked) {
                if (!PreferenceStore.readBoolean("premium_reminder_set")) {
                    PreferenceStore.editor.putBoolean("premium_reminder_set", true).commit()
                    val calendar = Calendar.getInstance()
                    // Calendar field 5 is DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE and 13 SECOND:
                    // the first reminder falls seven days from now at 12:00:00, with the current
                    // milliseconds left in place.
                    calendar.add(5, 7)
                    calendar.set(11, 12)
                    calendar.set(12, 0)
                    calendar.set(13, 0)
                    val manager = context.getSystemService("alarm") as AlarmManager
                    // Type 0 is RTC_WAKEUP; the interval 1209600000 ms equals 14 × 24 × 60 × 60 ×
                    // 1000, so the reminder repeats every two weeks.
                    manager.setRepeating(0, calendar.timeInMillis, 1209600000L, premiumReminderIntent(context))
                    // The daily rates alarm is set here only on this first run, at the
                    // notificationsTime from the loaded settings.
                    scheduleDailyRates(context, SettingsHelper.loadSettings().notificationsTime)
                }
            }
        }

        @JvmStatic
        fun createFragment(type: Int): PremiumTypeDialogFragment {
            val fragment = PremiumTypeDialogFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }

        @JvmStatic
        fun scheduleDailyRates(context: Context, time: String) {
            val parts = time.split(":")
            val hour = Integer.parseInt(parts.get(0) as String)
            val minute = Integer.parseInt(parts.get(1) as String)
            val calendar = Calendar.getInstance()
            calendar.set(11, hour)
            calendar.set(12, minute)
            calendar.set(13, 0)
            // A time already passed today moves to tomorrow.
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                calendar.add(5, 1)
            }
            // Each branch sets a one-shot alarm; nothing in this method makes it repeat.
            val manager = context.getSystemService("alarm") as AlarmManager
            val sdk = Build.VERSION.SDK_INT
            // setExact is used below API 31, or on 31+ when exact alarms may be scheduled; otherwise
            // setExactAndAllowWhileIdle takes over.
            if (sdk >= 31 && !manager.canScheduleExactAlarms()) {
                if (sdk >= 23) {
                    manager.setExactAndAllowWhileIdle(0, calendar.timeInMillis, ratesReminderIntent(context))
                } else {
                    manager.set(0, calendar.timeInMillis, ratesReminderIntent(context))
                }
            } else {
                manager.setExact(0, calendar.timeInMillis, ratesReminderIntent(context))
            }
        }

        @JvmStatic
        fun getDefaultCodes(): List<Int> {
            return listOf(1, 2, 3, 4, 5, 6)
        }

        @JvmStatic
        fun saveCurrencyPair(baseSymbol: String, quoteSymbol: String): CurrencyHistory {
            val history = loadCurrencyHistory()
            val firstValue = CurrencyHistory.getFrom(history)
            val secondValue = CurrencyHistory.getTo(history)
            val intValue = history.timeRange
            // The constructor takes timeRange first, then from and to, then the base and quote
            // symbols.
            val updated = CurrencyHistory(intValue, firstValue, secondValue, baseSymbol, quoteSymbol)
            val json = Gson().toJson(updated)
            PreferenceStore.writeString("currency_history_1", json)
            return updated
        }

        @JvmStatic
        fun getCookieManager(): CookieManager? {
            val uid = android.os.Process.myUid()
            // Root and system processes get no CookieManager.
            if (uid == 0 || uid == 1000) {
                return null
            }
            try {
                return CookieManager.getInstance()
            } catch (e: Throwable) {
                r2.g_2.e("Failed to obtain CookieManager.", e)
                m2.l_2.A.g.h("ApiLevelUtil.getCookieManager", e)
                return null
            }
        }

        @JvmStatic
        fun startIntent(
            context: Context,
            intent: Intent,
            listener: p2.a_2?,
            callback: p2.i_2?,
            byUri: Boolean,
        ): Boolean {
            if (byUri) {
                val data = intent.data
                var result: Int
                try {
                    result = L_2.B(context, data)
                    listener?.f()
                } catch (e: ActivityNotFoundException) {
                    r2.g_2.g(e.message)
                    result = 6
                }
                callback?.z(result)
                return result == 5
            }
            try {
                q2.F_2.k("Launching an intent: " + intent.toURI())
                L_2.p(context, intent)
                listener?.f()
                callback?.a(true)
                return true
            } catch (e: ActivityNotFoundException) {
                r2.g_2.g(e.message)
                callback?.a(false)
                return false
            }
        }
    }

    open fun handleConfigurationChange(activity: Activity, configuration: Configuration): Boolean {
        return false
    }

    /**
     * The app_package and app_uid extras carry the activity's package name and UID into the
     * notification settings screen.
     */
    open fun notificationSettingsIntent(activity: Activity): Intent {
        val intent = Intent()
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
        intent.putExtra("app_package", activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)
        return intent
    }

    /**
     * The base class returns 3 whatever it is given; like the other open defaults here, subclasses
     * may override it.
     */
    open fun dataNetworkType(context: Context, manager: TelephonyManager): Int {
        return 3
    }

    open fun initialize(context: Context) {}

    open fun isAvailable(context: Context): Boolean {
        return false
    }

    open fun audioStatus(manager: AudioManager): Int {
        return 0
    }

    open fun prepareActivity(activity: Activity) {}

    /**
     * Unlike the other open defaults, this reads a live value from the "phone" system service,
     * which must be a TelephonyManager.
     */
    open fun networkType(context: Context): Int {
        return (context.getSystemService("phone") as TelephonyManager).networkType
    }

    /**
     * Kinds 22, 23, 24, 26, 27 and 28 each have a branch; every other kind, 25 included, returns
     * the String? from k3_2.X.
     */
    override fun a(): Any? {
        when (kind) {
            22 -> return T2.b_2()
            23 -> {
                val instance: T2.E_2 = T2.F_2.b
                Bv.B0(instance)
                return instance
            }
            // Like kind 23, it reads T2.F_2.b and passes it to Bv.B0, but returns it wrapped in a
            // new Y_2.
            24 -> {
                val instance: T2.E_2 = T2.F_2.b
                Bv.B0(instance)
                return Y_2(instance)
            }
            26 -> {
                (G3_2.H.get() as J3_2) as I3_2
                return I3_2.c.a() as Boolean
            }
            27 -> {
                (G3_2.H.get() as J3_2) as I3_2
                return I3_2.a.a() as Boolean
            }
            28 -> {
                (i3_2.H.get() as l3_2) as k3_2
                // toInt keeps only the low 32 bits of the stored Long: 4294967297 becomes 1.
                return (k3_2.P.a() as Long).toInt()
            }
            else -> {
                (i3_2.H.get() as l3_2) as k3_2
                return k3_2.X.a() as String?
            }
        }
    }

    override fun b(activity: Activity) {}

    override fun c(
        context: Context,
        moduleId: String,
        versions: O2.b_2,
    ): O2.c_2 {
        // choice stays -1 when the kind's comparison does not pick the remote version;
        // localVersion stays 0 when no local version is found.
        var choice = -1
        var localVersion = 0
        when (kind) {
            // versions.d with true is tried first: a nonzero value sets c to 1 and versions.b is
            // not called; otherwise a nonzero versions.b result sets c to -1, and with both zero c
            // keeps the value O2.c_2 starts with.
            18 -> {
                val selection = O2.c_2()
                selection.b = versions.d(context, moduleId, true)
                if (selection.b != 0) {
                    selection.c = 1
                } else {
                    selection.a = versions.b(context, moduleId)
                    if (selection.a != 0) {
                        selection.c = -1
                    }
                }
                return selection
            }
            19 -> {
                val selection = O2.c_2()
                // Only versions.d with false is read; c becomes 1 when it is nonzero and 0
                // otherwise, and field a is not set.
                selection.b = versions.d(context, moduleId, false)
                selection.c = if (selection.b != 0) 1 else localVersion
                return selection
            }
            20 -> {
                val selection = O2.c_2()
                val remoteVersion: Int
                selection.a = versions.b(context, moduleId)
                if (selection.a != 0) {
                    // The boolean passed to versions.d is false when a local version was found and
                    // true when none was.
                    remoteVersion = versions.d(context, moduleId, false)
                    selection.b = remoteVersion
                } else {
                    remoteVersion = versions.d(context, moduleId, true)
                    selection.b = remoteVersion
                }
                val local = selection.a
                if (local == 0) {
                    if (remoteVersion == 0) {
                        choice = 0
                        selection.c = choice
                        return selection
                    }
                } else {
                    localVersion = local
                }
                // Kind 20 picks 1 only for a strictly newer remote: local 3 with remote 5 gives 1,
                // local 3 with remote 3 gives -1, and local 0 with remote 2 gives 1.
                if (localVersion < remoteVersion) {
                    choice = 1
                }
                selection.c = choice
                return selection
            }
            else -> {
                val selection = O2.c_2()
                val remoteVersion: Int
                selection.a = versions.b(context, moduleId)
                if (selection.a != 0) {
                    remoteVersion = versions.d(context, moduleId, false)
                    selection.b = remoteVersion
                } else {
                    remoteVersion = versions.d(context, moduleId, true)
                    selection.b = remoteVersion
                }
                val local = selection.a
                if (local == 0) {
                    if (remoteVersion == 0) {
                        choice = 0
                        selection.c = choice
                        return selection
                    }
                } else {
                    localVersion = local
                }
                // Unlike kind 20, ties go to 1: local 3 with remote 3 gives 1, while local 4 with
                // remote 0 gives -1; both zero already returned 0 above.
                if (remoteVersion >= localVersion) {
                    choice = 1
                }
                selection.c = choice
                return selection
            }
        }
    }

    override fun addListener(listener: com.bumptech.glide.manager.LifecycleListener) {
        // addListener starts the listener at once, while removeListener ignores it.
        listener.onStart()
    }

    override fun e(options: com.bumptech.glide.load.Options): Int {
        return 1
    }

    override fun removeListener(listener: com.bumptech.glide.manager.LifecycleListener) {}

    /**
     * For every kind a non-null o must be an IBinder; an object in the same process that already
     * implements the expected type is returned as it is, otherwise a new wrapper is built around
     * the binder, and a null o yields null.
     */
    override fun g_4(o: Any?): Any? {
        var result: Any? = null
        when (kind) {
            10 -> if (o != null) {
                val local: IInterface? = (o as IBinder)
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator")
                result = if (local is s0_2) {
                    local
                } else {
                    s0_2(o, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0)
                }
            }
            11 -> if (o != null) {
                val local: IInterface? = (o as IBinder)
                    .queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator")
                result = if (local is gc) {
                    local
                } else {
                    ec(o, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0)
                }
            }
            12 -> if (o != null) {
                val local: IInterface? = (o as IBinder)
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator")
                result = if (local is d0_2) {
                    local
                } else {
                    d0_2(o)
                }
            }
            else -> if (o != null) {
                val local: IInterface? = (o as IBinder)
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
                result = if (local is J_2) {
                    local
                } else {
                    J_2(o)
                }
            }
        }
        return result
    }

    override fun get(): Any? {
        // Each call builds a new object: kind 7 gets a fresh single-thread executor and other
        // kinds except 8 a fresh ThreadPool(1), so none are shared between calls.
        when (kind) {
            7 -> return h1.b_2(1, Executors.newSingleThreadExecutor())
            8 -> return transport.AdsConfig.DEFAULT_CONFIG
            else -> return timing.ThreadPool(1)
        }
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, o: Any?) {
        // o must be a ParcelFileDescriptor; its descriptor goes to the retriever and is not closed
        // here, so the caller keeps ownership.
        retriever.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    override fun i(o: Any?, file: File, options: com.bumptech.glide.load.Options): Boolean {
        // o must be a Resource holding a GifDrawable; its raw GIF bytes are written to file
        // unchanged.
        val drawable = (o as com.bumptech.glide.load.engine.Resource<*>).get() as com.bumptech.glide.load.resource.gif.GifDrawable
        var encoded: Boolean
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing does not move the
            // drawable's buffer position.
            com.bumptech.glide.util.ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
            encoded = true
        } catch (e: IOException) {
            // Returns false on IOException; the warning is logged only when the GifEncoder tag
            // allows WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            encoded = false
        }
        return encoded
    }

    open fun parameterName(
        method: Method,
        parameterIndex: Int,
    ): String {
        // The index is zero-based and the label one-based: index 0 gives "parameter #1".
        return "parameter #" + (parameterIndex + 1)
    }

    override fun k(target: com.bumptech.glide.request.target.SizeReadyCallback) {}

    override fun construct(): Any {
        // Each call returns a new empty collection; kinds 0, 1 and 2 pick ArrayDeque,
        // ConcurrentSkipListMap and TreeMap, and every other kind a LinkedTreeMap built with true.
        when (kind) {
            0 -> return ArrayDeque<Any?>()
            1 -> return ConcurrentSkipListMap<Any?, Any?>()
            2 -> return TreeMap<Any?, Any?>()
            else -> return com.google.gson.internal.LinkedTreeMap<Any?, Any?>(true)
        }
    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, o: Any?) {
        // Same contract as initializeRetriever: o must be a ParcelFileDescriptor, it is not closed
        // here, and setDataSource may throw IOException.
        extractor.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    @Throws(Throwable::class)
    open fun invokeDefaultMethod(method: Method, type: Class<*>?, target: Any?, args: Array<Any?>?): Any? {
        // In this base class every call throws AssertionError, matching isDefaultMethod, which
        // reports false for every method.
        throw AssertionError()
    }

    open fun isDefaultMethod(method: Method): Boolean {
        return false
    }
}
