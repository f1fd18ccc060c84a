package app.converter.flow

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.sqlite.db.SupportSQLiteStatement
import c.hidden

// The short member names that SwitchFactory's navigation host branch (kind 4, NavHostFragment's
// navHostController initializer, inlined there) calls on real library classes. Public members hand
// on directly; private ones are reached by reflection, as in c/TaskRunnableMembers.kt.

/** Fragment.getContext. */
internal fun NavHostFragment.m(): Context? = context

/** Fragment.requireContext. */
internal fun NavHostFragment.P(): Context = requireContext()

/** Fragment.getChildFragmentManager. */
internal fun NavHostFragment.l(): FragmentManager = childFragmentManager

/** Fragment.getViewModelStore. */
internal fun NavHostFragment.f(): ViewModelStore = viewModelStore

/** Fragment.mLifecycleRegistry, the fragment's own lifecycle. */
internal val Fragment.w0: Lifecycle
    get() = lifecycle

/** Fragment.mFragmentId. */
internal val Fragment.e0: Int
    get() = id

/** Fragment.mArguments. */
internal val Fragment.L: Bundle?
    get() = arguments

/** Fragment.mSavedStateRegistryController. */
internal val Fragment.A0_3: SavedStateRegistryController
    get() = hidden(Fragment::class.java, "mSavedStateRegistryController").get(this) as SavedStateRegistryController

/** NavHostFragment.graphId. */
internal var NavHostFragment.H0: Int
    get() = hidden(NavHostFragment::class.java, "graphId").getInt(this)
    set(value) = hidden(NavHostFragment::class.java, "graphId").setInt(this, value)

/** SavedStateRegistryController.getSavedStateRegistry. */
internal val SavedStateRegistryController.b: SavedStateRegistry
    get() = savedStateRegistry

/** SavedStateRegistry.consumeRestoredStateForKey. */
internal fun SavedStateRegistry.a(key: String): Bundle? = consumeRestoredStateForKey(key)

/** SavedStateRegistry.registerSavedStateProvider. */
internal fun SavedStateRegistry.c(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

/** LifecycleOwner.getLifecycle. */
internal fun LifecycleOwner.g(): Lifecycle = lifecycle

/** Lifecycle.addObserver. */
internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.removeObserver. */
internal fun Lifecycle.h(observer: LifecycleObserver) = removeObserver(observer)

/** NavigatorProvider.addNavigator. */
internal fun NavigatorProvider.a(navigator: Navigator<*>) = addNavigator(navigator)

/** NavController.setGraph. */
internal fun NavController.r(graph: NavGraph, startDestinationArgs: Bundle?) = setGraph(graph, startDestinationArgs)

/** NavInflater.inflate. */
internal fun NavInflater.b(graphResId: Int): NavGraph = inflate(graphResId)

/** NavController.lifecycleOwner. */
internal var NavController.n: LifecycleOwner?
    get() = hidden(NavController::class.java, "lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = hidden(NavController::class.java, "lifecycleOwner").set(this, value)

/** NavController.lifecycleObserver. */
internal val NavController.r: LifecycleObserver
    get() = hidden(NavController::class.java, "lifecycleObserver").get(this) as LifecycleObserver

/** NavController.viewModel (a NavControllerViewModel, internal to navigation-runtime). */
internal var NavController.o: Any?
    get() = hidden(NavController::class.java, "viewModel").get(this)
    set(value) = hidden(NavController::class.java, "viewModel").set(this, value)

/** NavController.backQueue. */
internal val NavController.g: ArrayDeque<*>
    get() = hidden(NavController::class.java, "backQueue").get(this) as ArrayDeque<*>

/** NavController.getNavigatorProvider. */
internal val NavController.u: NavigatorProvider
    get() = navigatorProvider

/** NavController.navigatorStateToRestore. */
internal var NavController.d: Bundle?
    get() = hidden(NavController::class.java, "navigatorStateToRestore").get(this) as Bundle?
    set(value) = hidden(NavController::class.java, "navigatorStateToRestore").set(this, value)

/** NavController.backStackToRestore. */
internal var NavController.e: Array<Parcelable>?
    @Suppress("UNCHECKED_CAST")
    get() = hidden(NavController::class.java, "backStackToRestore").get(this) as Array<Parcelable>?
    set(value) = hidden(NavController::class.java, "backStackToRestore").set(this, value)

/** NavController.backStackMap: destination id to back stack id. */
internal val NavController.l: MutableMap<Int, String?>
    @Suppress("UNCHECKED_CAST")
    get() = hidden(NavController::class.java, "backStackMap").get(this) as MutableMap<Int, String?>

/** NavController.backStackStates: back stack id to its saved entries. */
internal val NavController.m: MutableMap<String, ArrayDeque<q0.n_2>>
    @Suppress("UNCHECKED_CAST")
    get() = hidden(NavController::class.java, "backStackStates").get(this) as MutableMap<String, ArrayDeque<q0.n_2>>

/** NavController.deepLinkHandled. */
internal var NavController.f: Boolean
    get() = hidden(NavController::class.java, "deepLinkHandled").getBoolean(this)
    set(value) = hidden(NavController::class.java, "deepLinkHandled").setBoolean(this, value)

/** NavController.navInflater, the lazy NavInflater. */
internal val NavController.B: Lazy<*>
    get() = hidden(NavController::class.java, "navInflater\$delegate").get(this) as Lazy<*>

/**
 * SharedSQLiteStatement.createNewStatement: a fresh compile of createQuery(), the value of the
 * statement's lazy.
 */
internal fun sql.SharedStatement.m(): SupportSQLiteStatement =
    androidx.room.SharedSQLiteStatement::class.java.getDeclaredMethod("createNewStatement")
        .apply { isAccessible = true }
        .invoke(shared) as SupportSQLiteStatement
