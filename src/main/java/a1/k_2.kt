package a1

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/** WorkManager's WorkConstraintsTrackerKt. */
object k_2 {
    /** listen: tracks the spec's constraints on the dispatcher and tells the listener each change. */
    @JvmStatic
    fun a(tracker: WorkConstraintsTracker, spec: WorkSpec, dispatcher: CoroutineDispatcher, listener: OnConstraintsStateChangedListener): Job =
        tracker.listen(spec, dispatcher, listener)
}
