/*
 * Runs once the delegate's future completes, and settles the worker's own outcome while holding
 * the worker's lock. If constraints are unmet at that moment, the worker's future gets a retry
 * result. Otherwise the worker's future is bound to the delegate's future and takes its result.
 */
package h

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import c.areConstraintsUnmet
import c.future
import c.lock
import com.google.common.util.concurrent.ListenableFuture

/**
 * Merged runnables; kind 13 is ConstraintTrackingWorker's listener on its
 * delegate's future: when the constraints became unmet meanwhile the work asks for a retry,
 * otherwise the delegate's result becomes the worker's.
 */
class DelegateResultListener(
    private val worker: ConstraintTrackingWorker,
    val kind: Int,
    private val delegateFuture: ListenableFuture<ListenableWorker.Result>,
) : Runnable {
    override fun run() {
        // The same lock as the constraint listener, so areConstraintsUnmet cannot change between test and set.
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(ListenableWorker.Result.retry())
            } else {
                worker.future.setFuture(delegateFuture)
            }
        }
    }
}
