/*
 * Extension members that read, write or call private fields and methods of AndroidX, Material,
 * OkHttp and Room classes by reflection, wrapping a few raw results in local types. Each access
 * looks the member up again by its declared name on the library class that declares it, makes it
 * accessible and then uses it. Nothing is cached, so every read pays for the lookup. A renamed or
 * removed member makes the access throw NoSuchFieldException or NoSuchMethodException when it is
 * reached, not when the file loads. Getters ending in !! throw NullPointerException when the field
 * holds null.
 */
package c

import kotlinx.coroutines.Job

// A member that TaskRunnable calls on a real library class, with a fallback of its own.

/** TextInputLayout's edit text, laid out again after the end icon changes. */
internal val com.google.android.material.textfield.TextInputLayout.editTextOrSelf: android.view.View
    get() = editText ?: this

// Private fields of real library classes that the merged runnables read, reached by reflection
// because the library's own code is inlined into this class.

internal fun Any.hidden(owner: Class<*>, name: String) =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** Calls a private one-boolean method of a library class that is reached only by its name. */
internal fun Any.callHidden(owner: String, name: String, value: Boolean) {
    // Class.forName resolves the owner by its full name, and getDeclaredMethod matches only a
    // method declared on that class that takes a primitive boolean. An exception thrown by the
    // method arrives wrapped in InvocationTargetException.
    Class.forName(owner).getDeclaredMethod(name, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, value)
}

/** Fragment.mViewLifecycleOwner. */
internal val androidx.fragment.app.Fragment.fragmentViewLifecycleOwner: i0.FragmentViewLifecycleOwner
    get() = i0.FragmentViewLifecycleOwner(hidden(androidx.fragment.app.Fragment::class.java, "mViewLifecycleOwner").get(this)!!)

/** Fragment.mSavedViewRegistryState. */
internal var androidx.fragment.app.Fragment.savedViewRegistryState: android.os.Bundle?
    get() = hidden(androidx.fragment.app.Fragment::class.java, "mSavedViewRegistryState").get(this) as android.os.Bundle?
    set(value) = hidden(androidx.fragment.app.Fragment::class.java, "mSavedViewRegistryState").set(this, value)

/** CoroutineWorker.future. */
internal val androidx.work.CoroutineWorker.future: androidx.work.impl.utils.futures.AbstractFuture<*>
    get() = hidden(androidx.work.CoroutineWorker::class.java, "future").get(this) as androidx.work.impl.utils.futures.AbstractFuture<*>

/** CoroutineWorker.job. */
internal val androidx.work.CoroutineWorker.job: Job
    get() = hidden(androidx.work.CoroutineWorker::class.java, "job").get(this) as Job

/** AbstractFuture.value, with a cancellation handed out as g1.Cancellation. */
internal val androidx.work.impl.utils.futures.AbstractFuture<*>.futureValue: Any?
    get() {
        // Read straight from the field, so the getter never waits for the future to finish and
        // sees whatever it holds at this moment.
        val value = hidden(androidx.work.impl.utils.futures.AbstractFuture::class.java, "value").get(this)
        // The library's cancellation type is private, so it is recognised by the suffix of its
        // class name, and any nested class called Cancellation matches. Null and every other value
        // come back as read.
        return if (value != null && value.javaClass.name.endsWith("\$Cancellation")) g1.Cancellation(value) else value
    }

/** ConstraintTrackingWorker.future. */
@Suppress("UNCHECKED_CAST")
internal val androidx.work.impl.workers.ConstraintTrackingWorker.future: androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result>
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "future").get(this) as androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result>

/** ConstraintTrackingWorker.workerParameters. */
internal val androidx.work.impl.workers.ConstraintTrackingWorker.workerParameters: androidx.work.WorkerParameters
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "workerParameters").get(this) as androidx.work.WorkerParameters

/** ConstraintTrackingWorker.lock. */
internal val androidx.work.impl.workers.ConstraintTrackingWorker.lock: Any
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "lock").get(this)!!

/** ConstraintTrackingWorker.areConstraintsUnmet. */
internal val androidx.work.impl.workers.ConstraintTrackingWorker.areConstraintsUnmet: Boolean
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "areConstraintsUnmet").getBoolean(this)

/** ConstraintTrackingWorker.delegate. */
internal var androidx.work.impl.workers.ConstraintTrackingWorker.delegateWorker: androidx.work.ListenableWorker?
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "delegate").get(this) as androidx.work.ListenableWorker?
    set(value) = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "delegate").set(this, value)

/** SideSheetBehavior.viewDragHelper. */
internal val com.google.android.material.sidesheet.SideSheetBehavior<*>.viewDragHelper: androidx.customview.widget.ViewDragHelper?
    get() = hidden(com.google.android.material.sidesheet.SideSheetBehavior::class.java, "viewDragHelper").get(this) as androidx.customview.widget.ViewDragHelper?

/** SideSheetBehavior.setStateInternal. */
internal fun com.google.android.material.sidesheet.SideSheetBehavior<*>.setStateInternal(state: Int) {
    // The method is looked up on SideSheetBehavior itself rather than on the receiver's runtime
    // class, because getDeclaredMethod would not find it on a subclass.
    com.google.android.material.sidesheet.SideSheetBehavior::class.java
        .getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, state)
}

/** RealConnectionPool.cleanup: -1 to stop, else nanoseconds to wait before the next pass. */
internal fun okhttp3.internal.connection.RealConnectionPool.cleanup(now: Long): Long =
    okhttp3.internal.connection.RealConnectionPool::class.java
        .getDeclaredMethod("cleanup", Long::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, now) as Long

/** InvalidationTracker.trackerLock. */
internal val androidx.room.InvalidationTracker.trackerLock: Any
    get() = hidden(androidx.room.InvalidationTracker::class.java, "trackerLock").get(this)!!

/** InvalidationTracker.initialized. */
internal var androidx.room.InvalidationTracker.initialized: Boolean
    get() = hidden(androidx.room.InvalidationTracker::class.java, "initialized").getBoolean(this)
    set(value) = hidden(androidx.room.InvalidationTracker::class.java, "initialized").setBoolean(this, value)

/** InvalidationTracker.cleanupStatement. */
internal val androidx.room.InvalidationTracker.cleanupStatement: androidx.sqlite.db.SupportSQLiteStatement?
    get() = hidden(androidx.room.InvalidationTracker::class.java, "cleanupStatement").get(this) as androidx.sqlite.db.SupportSQLiteStatement?

/** InvalidationTracker.observedTableTracker, a class internal to Room. */
internal val androidx.room.InvalidationTracker.observedTableTracker: ObservedTables
    get() = ObservedTables(hidden(androidx.room.InvalidationTracker::class.java, "observedTableTracker").get(this)!!)

/** Room's ObservedTableTracker; after resetTriggerState every trigger is set up again. */
internal class ObservedTables(private val tracker: Any) {
    // getMethod finds public methods only, inherited ones included, and it runs on the tracker's
    // runtime class at each call.
    fun resetTriggerState() {
        tracker.javaClass.getMethod("resetTriggerState").invoke(tracker)
    }
}
