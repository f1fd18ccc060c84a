/*
 * A no-argument function object that does all its work in invoke, where [kind] picks one branch
 * and [source] is cast to the type that branch expects. Depending on the branch, the result is a
 * DataStore file registered in a shared set of active paths, a navigation controller wired to its
 * host fragment, a SQLite open helper, a small helper object, or a view binding inflated from an
 * activity layout. Nothing is built at construction, and each call to invoke repeats the whole
 * branch. Kind 0 therefore throws on a second call for the same path unless that path left the
 * shared set in between.
 */
package app.converter.flow

import Y.SingleProcessDataStore
import Y.h_2
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.SavedStateHandlesVMLookup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.impl.constraints.ConstraintsState
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import databinding.CurrencyHistoryBinding
import databinding.CurrencyListBinding
import databinding.MainBinding
import databinding.PremiumBinding
import databinding.SelectCurrencyBinding
import databinding.SettingsBinding
import items.OptionItemBinding
import select.SelectCurrencyActivity
import sk.zallarix.converter.R
import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity
import sk.zallarix.converter.ui.activities.MainActivity
import sk.zallarix.converter.ui.activities.PremiumActivity
import sk.zallarix.converter.ui.activities.SelectHistoryCurrencyActivity
import sk.zallarix.converter.ui.activities.SettingsActivity
import app.widget.config.WidgetCurrencyConfigActivity
import java.io.File
import kotlinx.coroutines.flow.Flow
import sql.SharedStatement

// Lazy initializers for several components; [kind] selects which one [source] belongs to.
class SwitchFactory(val kind: Int, val source: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns the value built by the branch for [kind]. Each branch casts [source] to its own
     * type, so a [source] of the wrong type ends in ClassCastException before anything is built.
     * Every branch returns a value, and kind 1 returns Unit rather than null.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 15 each have a branch, with 13 and 15 sharing one. Any other value, such as
        // 16 or -1, falls to the last branch and is treated as a widget configuration activity.
        when (kind) {
            // Registers the DataStore file as active before handing it out, so a second DataStore
            // on the same file fails here rather than later.
            0 -> {
                // The File comes from SingleProcessDataStore's produceFile, and that same File
                // object is returned unchanged after registration.
                val file = (source as SingleProcessDataStore).produceFile.invoke() as File
                // The set stores absolute path strings, not File objects. Two different File
                // instances for one path, such as File("/data/x.pb") created twice, collide as
                // intended. Paths are compared as strings, with no resolution of links or "..".
                val absolutePath = file.absolutePath
                // Only one DataStore may be active for a file at a time.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    // The set of active paths is shared by every caller and guarded by the lock on
                    // SingleProcessDataStore.activeFilesLock. The contains check and the add must
                    // stay inside the same block, or two threads could both pass the check for one
                    // file.
                    val activeFiles = SingleProcessDataStore.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        // The exception is thrown before the add below, so a rejected call leaves
                        // the set exactly as it found it.
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should " +
                                    "either maintain your DataStore as a singleton or confirm that there is no two " +
                                    "DataStore's active on the same file (by confirming that the scope is " +
                                    "cancelled)."
                                .toString()
                        )
                    }
                    // The path is added only after the check passes. For example, a first call for
                    // "/data/a.pb" adds it, and a second call for the same path throws above.
                    activeFiles.add(absolutePath)
                }
                // The caller gets the File only once its path is recorded, so any code holding the
                // result can rely on the registration having happened.
                return file
            }

            // Clears blockRunner on the handle and builds nothing. Unit is returned so that invoke
            // still yields a non-null value.
            1 -> {
                (source as androidx.lifecycle.CoroutineLiveDataHandle).blockRunner = null
                return Unit
            }

            // Hands the owner straight to getSavedStateHandlesVM and returns its result unchanged.
            2 -> return SavedStateHandlesVMLookup.getSavedStateHandlesVM(source as ViewModelStoreOwner)
            // Builds an inflater that shares the controller's navigator provider. Navigators added
            // to that provider later are visible to graphs inflated by this inflater.
            3 -> {
                val navController = source as androidx.navigation.NavController
                return NavInflater(navController.context, navController.navigatorProvider)
            }

            // Builds and wires a NavHostController for the fragment in a fixed order. First the
            // lifecycle observer is set, then the view model store, then the two navigators. After
            // that the saved controller state and graph id are restored, and the graph is set
            // last. The view model store must be set while the back queue is still empty, and the
            // restored fields must be in place before setGraph runs.
            4 -> {
                val fragment = source as NavHostFragment
                // context is null before the fragment is attached, so this branch fails with
                // IllegalStateException instead of building a controller without a context.
                val fragmentContext = fragment.context
                    ?: throw IllegalStateException(
                        "NavController cannot be created before the fragment is attached".toString()
                    )
                // The controller is created from the context checked just above, not from
                // requireContext, so the not-attached case produces the message given here.
                val controller = NavHostController(fragmentContext)

                // Move the controller's lifecycle observer to this fragment.
                if (fragment != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(observer)
                }
                // The fragment's own store is used, so the controller's view model shares the
                // fragment's scope.
                val viewModelStore = fragment.viewModelStore
                // The view model store can be replaced only while controller.backQueue is empty.
                // Once anything has been added there, a different store throws rather than
                // silently swapping it.
                if (controller.viewModel != v3.NavControllerViewModelLookup.getInstance(viewModelStore)) {
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException(
                            "ViewModelStore should be set before setGraph call".toString()
                        )
                    }
                    controller.viewModel = v3.NavControllerViewModelLookup.getInstance(viewModelStore)
                }
                // Layer the dialog fragment navigator.
                val dialogNavigator = DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
                controller.navigatorProvider.addNavigator(dialogNavigator)
                // Layer the fragment container navigator.
                val fragmentNavigator = FragmentNavigator(
                    fragment.requireContext(), fragment.childFragmentManager, fragment.id.takeUnless {
                        // The ids 0 and -1 both count as having no id. For example, a fragment
                        // with id 0 makes FragmentNavigator use R.id.nav_host_fragment_container,
                        // while a fragment with id 42 uses 42.
                        it == 0 || it == -1
                    } ?: R.id.nav_host_fragment_container // container used when the fragment has no id of its own
                )
                // Both navigators are added to the provider before setGraph below, so destinations
                // in the inflated graph can find them.
                controller.navigatorProvider.addNavigator(fragmentNavigator)

                // SavedStateRegistry hands out a restored bundle once, and later calls for the
                // same key return null. The result is also null when there is no saved state, for
                // example on a first launch, and then the restore block is skipped.
                val navControllerState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")

                // Restore the saved controller state.
                if (navControllerState != null) {
                    // The class loader is set before any parcelable array is read, so the saved
                    // entries can be unparcelled with the app's classes.
                    navControllerState.setClassLoader(fragmentContext.classLoader)
                    // Both fields are only stored here. Nothing in this branch reads them back;
                    // they are kept on the controller for later use.
                    controller.navigatorStateToRestore = navControllerState.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = navControllerState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStateMap = controller.backStackStates
                    // The map backStackStates is emptied before it is refilled below, so states
                    // from an earlier restore are not mixed with this one.
                    backStackStateMap.clear()
                    // Both lists may be missing from an older or partial bundle, and the pairing
                    // loop below runs only when both are present.
                    val backStackDestIds = navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and stack ids are paired by index, and both arrays must be
                    // present. For example, dest ids [10, 20] with stack ids ["a", "b"] give
                    // backStackMap[10] = "a" and backStackMap[20] = "b". If the id list is shorter
                    // than the dest id array, indexing throws IndexOutOfBoundsException; extra stack
                    // ids are ignored.
                    if (backStackDestIds != null && backStackIds != null) {
                        // withIndex supplies the position used to look up the matching stack id.
                        // With dest ids [10] and stack ids ["a", "b"], only 10 maps to "a".
                        for ((i, destId) in backStackDestIds.withIndex()) {
                            val stackId = backStackIds[i]
                            controller.backStackMap[destId] = stackId
                        }
                    }
                    // This list names which saved stack ids have stored entry arrays. When it is
                    // null, backStackStates stays empty after the clear above.
                    val backStackStates = navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        // Each listed stack id names its own array under the key plus ":" plus the
                        // id, for example ":a" for id "a". An id with no stored array is skipped.
                        // Every element must be a q0.NavBackStackEntryState, or the cast throws
                        // ClassCastException.
                        for (stackId in backStackStates) {
                            // The key is built from the stack id. For example, id "a" is looked up
                            // under "android-support-nav:controller:backStackStates:a".
                            navControllerState.getParcelableArray("android-support-nav:controller:backStackStates:$stackId")?.let {
                                // The deque is sized to the array, and entries are added in array
                                // order, so the first element stays at the head.
                                val backStack = ArrayDeque<q0.NavBackStackEntryState>(it.size)
                                for (parcelable in it) {
                                    backStack.addLast(parcelable as q0.NavBackStackEntryState)
                                }
                                backStackStateMap[stackId] = backStack
                            }
                        }
                    }
                    // getBoolean returns false when the key is missing, so a bundle without this
                    // flag restores deepLinkHandled as false.
                    controller.deepLinkHandled = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered under the same key consumed above, so the next save
                // writes where the next restore reads. SavedStateRegistry rejects a second
                // provider for a key, so this branch can run only once per fragment.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState", c.NavHostStateProvider(3, controller)
                )

                // This bundle is consumed once in the same way as above. It is null when nothing
                // was saved, and fragment.graphId is then left as it was.
                val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    // A saved graph id overrides whatever graphId held before.
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                // The registration is paired with the consume above under the same graph id key.
                // The second argument 4 only tells this provider apart from the one registered
                // with 3; nothing is said about its meaning here.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId", c.NavHostStateProvider(4, fragment)
                )

                // This read happens after the restore above, so a saved graph id wins over one set
                // before restoration.
                val graphResId = fragment.graphId
                // graphId takes priority. The graph id from the fragment arguments is used only
                // when graphId is 0, and only that path passes start destination arguments; the
                // graphId path passes null. If both ids are 0, no graph is set here.
                if (graphResId != 0) {
                    controller.setGraph(controller.navInflater.inflate(graphResId), null)
                } else {
                    val arguments = fragment.arguments
                    // Null arguments or a missing key both give 0, which skips setGraph. For
                    // example, with graphId 0 and arguments holding graph id 7 and a start bundle,
                    // graph 7 is inflated and that bundle is passed.
                    val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        controller.setGraph(controller.navInflater.inflate(argumentsGraphId), startDestinationArgs)
                    }
                }

                // The controller is returned whether or not a graph was set. When both ids were 0,
                // its graph is left unset here.
                return controller
            }

            // Returns whatever createNewStatement produces, with no caching in this branch.
            5 -> return (source as SharedStatement).createNewStatement()
            // Builds a framework SQLite open helper from the configuration in [source]. The
            // database name may be moved into the no-backup directory first.
            6 -> {
                val config = source as I0.FrameworkSQLiteOpenHelper
                // The no-backup location is used only when all three hold: API 23 or later, name
                // non-null and useNoBackupDirectory true. For example, name = "app.db" becomes
                // File(noBackupFilesDir, "app.db").absolutePath. In every other case name is
                // passed unchanged, including when it is null.
                return if (Build.VERSION.SDK_INT >= 23 && config.name != null && config.useNoBackupDirectory) {
                    // noBackupFilesDir is read only on this path, after the SDK check has passed.
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    val databaseFile = File(noBackupFilesDir, config.name)
                    val absolutePath = databaseFile.absolutePath
                    // Both paths pass the same holder, callback and allowDataLossOnRecovery
                    // arguments. Only the name argument differs between them.
                    androidx.sqlite.db.framework.OpenHelper(
                        config.context, absolutePath, Q3.DBRefHolder(15, null),
                        config.callback, config.allowDataLossOnRecovery
                    )
                } else {
                    // A null name is passed through unchanged on this path. Nothing here gives a
                    // null name any special meaning.
                    androidx.sqlite.db.framework.OpenHelper(
                        config.context, config.name,
                        Q3.DBRefHolder(15, null),
                        config.callback, config.allowDataLossOnRecovery
                    )
                }.apply {
                    // The write-ahead logging flag from writeAheadLoggingEnabled is applied
                    // whichever path was chosen.
                    setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                }
            }

            // Returns an array with one null slot for each flow. For example, three flows give
            // [null, null, null], and an empty flow array gives an empty array.
            7 -> return arrayOfNulls<ConstraintsState>((source as Array<Flow<*>>).size)
            // Wraps [source] in a new q_2 object on every call.
            8 -> return v4.q_2(source as h_2)
            // Returns [source] unchanged. Only the kind selects this branch; no cast or check is
            // made.
            9 -> return source
            // Inflates with a null parent and attachToRoot false, so the root view comes back
            // detached. Each required child is then looked up by id. The first one missing throws
            // NullPointerException with that id's resource name, and any lookups after it never
            // run.
            10 -> {
                val root =
                    (source as CurrencyHistoryActivity).layoutInflater.inflate(
                        R.layout.activity_currency_history,
                        null, false
                    )
                val historyChartBox: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bannerAdContainer) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.bannerAdContainer))
                val historyChart: LineChart = ViewBindings.findChildViewById<LineChart>(root, R.id.barChart) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.barChart))
                val btn1m: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.action_calculateInput) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.action_calculateInput))
                val btnRange: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.dateRangeButton) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.dateRangeButton))
                val btnLive: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.swapCurrencies) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.swapCurrencies))
                val pickBtn: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.pickDateButton) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.pickDateButton))
                val loadProgress: CircularProgressIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(root, R.id.progressIndicator) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progressIndicator))
                val chartTimeMark: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.chartTimeMark) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.chartTimeMark))
                val chartStatus: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.rateChange) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rateChange))
                val customRangeBtn: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.targetCurrency) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.targetCurrency))
                val timeRangeGroup: MaterialButtonToggleGroup = ViewBindings.findChildViewById<MaterialButtonToggleGroup>(root, R.id.timeRangesGroup) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.timeRangesGroup))
                val toolbar: Toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar))
                // The root is cast to LinearLayout, so a layout with a different root type fails
                // here with ClassCastException. The constructor arguments follow the constructor's
                // order, not the lookup order above.
                return CurrencyHistoryBinding(
                    root as LinearLayout,
                    historyChartBox,
                    historyChart,
                    btn1m,
                    btnRange,
                    btnLive,
                    pickBtn,
                    loadProgress,
                    chartTimeMark,
                    chartStatus,
                    customRangeBtn,
                    timeRangeGroup,
                    toolbar
                )
            }

            // Inflates the main layout detached and looks up each child the binding needs. As in
            // the branches above, a missing id throws NullPointerException naming that id.
            11 -> {
                val root =
                    (source as MainActivity).layoutInflater.inflate(R.layout.activity_main, null, false)
                val idc2: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonAddCurrency) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonAddCurrency))
                val idCurrency: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonCurrencies) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonCurrencies))
                val idText: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.lastUpdateButton) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lastUpdateButton))
                val key0: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key0) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key0))
                val key1: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key1) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key1))
                val key2: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key2) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key2))
                val key3: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key3) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key3))
                val key4: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key4) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key4))
                val key5: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key5) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key5))
                val key6: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key6) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key6))
                val key7: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key7) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key7))
                val key8: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key8) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key8))
                val key9: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.key9) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key9))
                val keyDot: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyDot) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyDot))
                val keyBack: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyBack) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyBack))
                val btnSwap: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonSettings) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonSettings))
                val ibHistory: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonHistory) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonHistory))
                val btnDel: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonFavorites) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonFavorites))
                val btnEq: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyEquals) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyEquals))
                val keySplitter: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyDoubleZero) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyDoubleZero))
                val numPlus10: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyPlus) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyPlus))
                val numX2: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyMultiply) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyMultiply))
                val numMinus10: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyMinus) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyMinus))
                val numSplitBy2: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyDivide) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyDivide))
                val numClr: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.keyClear) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyClear))
                val idInput: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.errorMessage) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.errorMessage))
                val idMasterLoader: CircularProgressIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(root, R.id.progressIndicator) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progressIndicator))
                val converterBox: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.progressLayout) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progressLayout))
                val amountIn: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.resultsContainer) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.resultsContainer))
                val scrollView: ScrollView = ViewBindings.findChildViewById<ScrollView>(root, R.id.scrollview) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.scrollview))
                // The keypad is looked up only to require that it exists. A layout without it
                // fails here, even though the binding does not keep it.
                ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.keypad) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keypad))
                val premiumButton: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.premiumButton) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.premiumButton))
                val linkButton: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.linkButton) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.linkButton))

                // The root is cast to LinearLayout here. The binding receives 32 child views in
                // constructor order, and the keypad view is not among them.
                return MainBinding(
                    root as LinearLayout,
                    idc2,
                    idCurrency,
                    idText,
                    key0,
                    key1,
                    key2,
                    key3,
                    key4,
                    key5,
                    key6,
                    key7,
                    key8,
                    key9,
                    keyDot,
                    keyBack,
                    btnSwap,
                    ibHistory,
                    btnDel,
                    btnEq,
                    keySplitter,
                    numPlus10,
                    numX2,
                    numMinus10,
                    numSplitBy2,
                    numClr,
                    idInput,
                    idMasterLoader,
                    converterBox,
                    amountIn,
                    scrollView,
                    premiumButton,
                    linkButton
                )
            }

            // Inflates the premium layout detached. It requires fourteen ids, but only some of the
            // views found are kept in the binding.
            12 -> {
                val root =
                    (source as PremiumActivity).layoutInflater.inflate(R.layout.activity_premium,
                        null, false)
                val bannerLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.typesLayout) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.typesLayout))
                val premiumImage = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.buttonClose) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonClose))
                val btnBuyGoogle = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonPurchase) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonPurchase))
                // This lookup and the icon lookup below only enforce that the views exist. Their
                // results are discarded.
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.contentLayout) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.contentLayout))
                ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.icon) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.icon))
                val infoText = ViewBindings.findChildViewById<TextView>(root, R.id.message) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.message))
                val itemOption0View = ViewBindings.findChildViewById<View>(root, R.id.lifetimeOption) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lifetimeOption))
                // The included option view is bound through OptionItemBinding.bind. The lifetime,
                // month and year options each get their own binding in the same way.
                val itemOption0 = OptionItemBinding.bind(itemOption0View)
                val itemOption1View = ViewBindings.findChildViewById<View>(root, R.id.monthOption) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.monthOption))
                val itemOption1 = OptionItemBinding.bind(itemOption1View)
                val itemOption2View = ViewBindings.findChildViewById<View>(root, R.id.yearOption) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.yearOption))
                val itemOption2 = OptionItemBinding.bind(itemOption2View)
                // The options layout, title and price layout are required here but not passed on
                // to the binding.
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.optionsLayout) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.optionsLayout))
                ViewBindings.findChildViewById<TextView>(root, R.id.title) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.title))
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.priceLayout) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.priceLayout))
                val priceText = ViewBindings.findChildViewById<TextView>(root, R.id.priceText) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.priceText))
                // The root is cast to ConstraintLayout, unlike the LinearLayout roots of kinds 10,
                // 11 and 14.
                return PremiumBinding(
                    root as ConstraintLayout,
                    bannerLayout,
                    premiumImage,
                    btnBuyGoogle,
                    infoText,
                    itemOption0,
                    itemOption1,
                    itemOption2,
                    priceText
                )
            }

            // Kinds 13 and 15 build the same binding from different activities. Only the source of
            // the layout inflater differs, and the rest goes to SelectCurrencyBinding.inflate.
            13, 15 -> {
                val inflater = when (kind) {
                    // Only kind 13 reaches this cast. Kind 15 takes the else arm, since the outer
                    // branch admits no other values.
                    13 -> (source as SelectHistoryCurrencyActivity).layoutInflater
                    else -> (source as SelectCurrencyActivity).layoutInflater
                }
                return SelectCurrencyBinding.inflate(inflater)
            }

            // Inflates the settings layout detached. Of the four ids it requires, only the toolbar
            // is kept for the binding.
            14 -> {
                val root = (source as SettingsActivity).layoutInflater.inflate(R.layout.activity_settings, null, false)
                // The nav host container, the chartTimeMark view and the settings layout are
                // checked only for presence. Each lookup throws NullPointerException if its view
                // is missing.
                ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.nav_host_fragment) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.nav_host_fragment))
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.chartTimeMark) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.chartTimeMark))
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingsLayout) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.settingsLayout))
                val toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar))
                // The root is cast to LinearLayout, and the binding holds just the root and the
                // toolbar.
                return SettingsBinding(
                    root as LinearLayout,
                    toolbar
                )
            }

            else -> {
                // Any kind not matched above ends here, so [source] must then be a
                // WidgetCurrencyConfigActivity or the cast throws.
                val root = (source as WidgetCurrencyConfigActivity).layoutInflater.inflate(R.layout.activity_widget_configuration, null, false)
                val widgetTitle = ViewBindings.findChildViewById<TextView>(root, R.id.amountText) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.amountText))
                val widgetTitleBox = ViewBindings.findChildViewById<LinearLayout>(root, R.id.amountButton) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.amountButton))
                val widgetSourceBtn = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonAddCurrency) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonAddCurrency))
                val widgetTargetBtn = ViewBindings.findChildViewById<MaterialButton>(root, R.id.backButton) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.backButton))
                val widgetSaveBtn = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonSave) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonSave))
                val widgetDemoPreviewCard = ViewBindings.findChildViewById<LinearLayout>(root, R.id.buttonsLayout) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.buttonsLayout))
                val currencies = ViewBindings.findChildViewById<TextView>(root, R.id.currencies) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.currencies))
                val currencyRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recycler_view))
                val currencyListMenu = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar))
                val paywallOverlay = ViewBindings.findChildViewById<TextView>(root, R.id.summaryText) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.summaryText))
                val paywallOverlayBox = ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingsButton) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.settingsButton))
                // widgetPreview is required to exist in the layout but is not passed to the
                // binding.
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.widgetPreview) ?: throw kotlin.NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.widgetPreview))
                // The root is cast to ConstraintLayout. currencies is looked up before the
                // recycler view but passed last, because the arguments follow the
                // CurrencyListBinding constructor and not the lookup order.
                return CurrencyListBinding(
                    root as ConstraintLayout,
                    widgetTitle,
                    widgetTitleBox,
                    widgetSourceBtn,
                    widgetTargetBtn,
                    widgetSaveBtn,
                    widgetDemoPreviewCard,
                    currencyRecyclerView,
                    currencyListMenu,
                    paywallOverlay,
                    paywallOverlayBox,
                    currencies,
                )
            }
        }
    }
}
