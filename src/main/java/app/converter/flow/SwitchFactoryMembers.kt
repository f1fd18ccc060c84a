/*
 * Wraps non-public members of the navigation host, the nav controller and Room's shared statement
 * as Kotlin extensions, so the calling code reads like ordinary member access. Every get or set
 * looks its field up again through hidden and acts on the receiver passed in; nothing is cached
 * here. Int and Boolean fields use the typed getInt, setInt, getBoolean and setBoolean calls
 * rather than get and set. The val properties only read their field, but the collections they
 * return are typed as mutable, so their contents can still be changed. createNewStatement looks up
 * SharedSQLiteStatement's method, forces access and invokes it on the wrapper's shared object.
 */
package app.converter.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.SupportSQLiteStatement
import c.hidden

// The non-public library members that SwitchFactory's navigation host branch (kind 4, NavHostFragment's
// navHostController initializer, inlined there) reads and writes, reached by reflection as in
// c/TaskRunnableMembers.kt, each under its field's name; public members are called directly there.

/** NavHostFragment.graphId. */
internal var NavHostFragment.graphId: Int
    get() = hidden(NavHostFragment::class.java, "graphId").getInt(this)
    set(value) = hidden(NavHostFragment::class.java, "graphId").setInt(this, value)

/** NavController.lifecycleOwner. */
internal var NavController.lifecycleOwner: LifecycleOwner?
    get() = hidden(NavController::class.java, "lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = hidden(NavController::class.java, "lifecycleOwner").set(this, value)

/** NavController.lifecycleObserver. */
internal val NavController.lifecycleObserver: LifecycleObserver
    get() = hidden(NavController::class.java, "lifecycleObserver").get(this) as LifecycleObserver

/** NavController.viewModel (a NavControllerViewModel, internal to navigation-runtime). */
internal var NavController.viewModel: Any?
    get() = hidden(NavController::class.java, "viewModel").get(this)
    set(value) = hidden(NavController::class.java, "viewModel").set(this, value)

/** NavController.backQueue. */
internal val NavController.backQueue: ArrayDeque<*>
    get() = hidden(NavController::class.java, "backQueue").get(this) as ArrayDeque<*>

/** NavController.navigatorStateToRestore. */
internal var NavController.navigatorStateToRestore: Bundle?
    get() = hidden(NavController::class.java, "navigatorStateToRestore").get(this) as Bundle?
    set(value) = hidden(NavController::class.java, "navigatorStateToRestore").set(this, value)

/** NavController.backStackToRestore. */
internal var NavController.backStackToRestore: Array<Parcelable>?
    @Suppress("UNCHECKED_CAST")
    get() = hidden(NavController::class.java, "backStackToRestore").get(this) as Array<Parcelable>?
    set(value) = hidden(NavController::class.java, "backStackToRestore").set(this, value)

/** NavController.backStackMap: destination id to back stack id. */
internal val NavController.backStackMap: MutableMap<Int, String?>
    /**
     * Generics are erased at run time, so this cast checks only that the field holds a Map. A
     * wrong key or value type would surface only where an entry is used.
     */
    @Suppress("UNCHECKED_CAST")
    get() = hidden(NavController::class.java, "backStackMap").get(this) as MutableMap<Int, String?>

/** NavController.backStackStates: back stack id to its saved entries. */
internal val NavController.backStackStates: MutableMap<String, ArrayDeque<q0.NavBackStackEntryState>>
    /**
     * This is the same unchecked cast. The two maps work as a chain: a destination id gives a back
     * stack id in backStackMap, and that id gives the saved entries here.
     */
    @Suppress("UNCHECKED_CAST")
    get() = hidden(NavController::class.java, "backStackStates").get(this) as MutableMap<String, ArrayDeque<q0.NavBackStackEntryState>>

/** NavController.deepLinkHandled. */
internal var NavController.deepLinkHandled: Boolean
    get() = hidden(NavController::class.java, "deepLinkHandled").getBoolean(this)
    set(value) = hidden(NavController::class.java, "deepLinkHandled").setBoolean(this, value)

/**
 * SharedSQLiteStatement.createNewStatement: a fresh compile of createQuery(), the value of the
 * statement's lazy.
 */
internal fun sql.SharedStatement.createNewStatement(): SupportSQLiteStatement =
    androidx.room.SharedSQLiteStatement::class.java.getDeclaredMethod("createNewStatement")
        .apply { isAccessible = true }
        .invoke(shared) as SupportSQLiteStatement
