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
