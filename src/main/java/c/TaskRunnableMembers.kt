package c

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

// R8's member names that TaskRunnable calls on real library classes, each handing on to the
// real member.

/** LifecycleRegistry.handleLifecycleEvent. */
internal fun LifecycleRegistry.l(event: Lifecycle.Event) = handleLifecycleEvent(event)

/** Job.cancel. */
internal fun Job.e(cause: CancellationException?) = cancel(cause)

/** LayoutManager.onRestoreInstanceState. */
internal fun RecyclerView.LayoutManager.i0(state: Parcelable) = onRestoreInstanceState(state)

/** CarouselLayoutManager's keyline refresh after a layout change: a new layout pass. */
internal fun CarouselLayoutManager.s0() = requestLayout()

/** TextInputLayout's edit text, laid out again after the end icon changes. */
internal val com.google.android.material.textfield.TextInputLayout.J: android.view.View
    get() = editText ?: this

// Private fields of real library classes that the merged runnables read, reached by reflection
// because R8 had inlined the library's own code into this class.

internal fun Any.hidden(owner: Class<*>, name: String) =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** Fragment.mViewLifecycleOwner. */
internal val androidx.fragment.app.Fragment.x0: i0.n0_2
    get() = i0.n0_2(hidden(androidx.fragment.app.Fragment::class.java, "mViewLifecycleOwner").get(this)!!)

/** Fragment.mSavedViewRegistryState. */
internal var androidx.fragment.app.Fragment.J: android.os.Bundle?
    get() = hidden(androidx.fragment.app.Fragment::class.java, "mSavedViewRegistryState").get(this) as android.os.Bundle?
    set(value) = hidden(androidx.fragment.app.Fragment::class.java, "mSavedViewRegistryState").set(this, value)

/** SavedStateRegistryController.performRestore. */
internal fun androidx.savedstate.SavedStateRegistryController.b(state: android.os.Bundle?) = performRestore(state)

/** CoroutineWorker.future. */
internal val androidx.work.CoroutineWorker.L: androidx.work.impl.utils.futures.AbstractFuture<*>
    get() = hidden(androidx.work.CoroutineWorker::class.java, "future").get(this) as androidx.work.impl.utils.futures.AbstractFuture<*>

/** CoroutineWorker.job. */
internal val androidx.work.CoroutineWorker.K: Job
    get() = hidden(androidx.work.CoroutineWorker::class.java, "job").get(this) as Job

/** AbstractFuture.value, with a cancellation handed out as g1.b_2. */
internal val androidx.work.impl.utils.futures.AbstractFuture<*>.G: Any?
    get() {
        val value = hidden(androidx.work.impl.utils.futures.AbstractFuture::class.java, "value").get(this)
        return if (value != null && value.javaClass.name.endsWith("\$Cancellation")) g1.b_2(value) else value
    }

/** ConstraintTrackingWorker.future. */
internal val androidx.work.impl.workers.ConstraintTrackingWorker.N: androidx.work.impl.utils.futures.SettableFuture<*>
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "future").get(this) as androidx.work.impl.utils.futures.SettableFuture<*>

/** ConstraintTrackingWorker.workerParameters. */
internal val androidx.work.impl.workers.ConstraintTrackingWorker.K: androidx.work.WorkerParameters
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "workerParameters").get(this) as androidx.work.WorkerParameters

/** ConstraintTrackingWorker.lock. */
internal val androidx.work.impl.workers.ConstraintTrackingWorker.L: Any
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "lock").get(this)!!

/** ConstraintTrackingWorker.areConstraintsUnmet. */
internal val androidx.work.impl.workers.ConstraintTrackingWorker.M: Boolean
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "areConstraintsUnmet").getBoolean(this)

/** ConstraintTrackingWorker.delegate. */
internal var androidx.work.impl.workers.ConstraintTrackingWorker.O: androidx.work.ListenableWorker?
    get() = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "delegate").get(this) as androidx.work.ListenableWorker?
    set(value) = hidden(androidx.work.impl.workers.ConstraintTrackingWorker::class.java, "delegate").set(this, value)

/** SideSheetBehavior.viewDragHelper. */
internal val com.google.android.material.sidesheet.SideSheetBehavior<*>.i: androidx.customview.widget.ViewDragHelper?
    get() = hidden(com.google.android.material.sidesheet.SideSheetBehavior::class.java, "viewDragHelper").get(this) as androidx.customview.widget.ViewDragHelper?

/** ViewDragHelper.continueSettling, deferring the callback as the settle runnable does. */
internal fun androidx.customview.widget.ViewDragHelper.f() = continueSettling(true)

/** SideSheetBehavior.state. */
internal val com.google.android.material.sidesheet.SideSheetBehavior<*>.h_3: Int
    get() = hidden(com.google.android.material.sidesheet.SideSheetBehavior::class.java, "state").getInt(this)

/** SideSheetBehavior.setStateInternal. */
internal fun com.google.android.material.sidesheet.SideSheetBehavior<*>.w(state: Int) {
    com.google.android.material.sidesheet.SideSheetBehavior::class.java
        .getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, state)
}

/** RealConnectionPool.cleanup: -1 to stop, else nanoseconds to wait before the next pass. */
internal fun okhttp3.internal.connection.RealConnectionPool.a(now: Long): Long =
    okhttp3.internal.connection.RealConnectionPool::class.java
        .getDeclaredMethod("cleanup", Long::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, now) as Long
