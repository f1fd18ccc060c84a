/*
 * Runs one of many unrelated actions on a single target object, chosen by the integer kind given
 * at construction. Each branch first casts target to the type that branch needs, so a kind paired
 * with the wrong object throws at the cast, before any side effect. The class keeps no state of
 * its own; every branch reads or changes fields of the target. Case 12 builds a further
 * TaskRunnable with kind 13 around the tracking Job and registers it on the worker's future, so
 * one instance schedules another.
 */
package c

import android.app.Activity
import androidx.activity.ComponentActivity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleCounters
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import app.ui.clipboard.RatingDialogFragment
import i0.FragmentTransition
import i0.FragmentViewLifecycleOwner
import i0.Y_2
import java.io.Closeable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import lists.ItemListFragment
import okhttp3.internal.connection.RealConnectionPool
import sk.zallarix.converter.ui.activities.MainActivity
import sk.zallarix.converter.ui.activities.StartAppActivity
import sk.zallarix.converter.ui.fragments.FavoriteDetailFragment
import sk.zallarix.converter.ui.fragments.FavoritesFragment
import app.currency.sync.ConverterViewModel

/**
 * kind selects the action and the type target must have. Any code not listed, including 3 and 16,
 * reaches the last branch and casts target to ConverterViewModel.
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    /**
     * Codes 3 and 16 have no branch of their own, so they fall into else along with any other
     * unlisted value.
     */
    override fun run() {
        when (kind) {
            0 -> {
                target as ComponentActivity
                target.invalidateOptionsMenu()
            }

            1 -> {
                target as ReportFullyDrawnExecutor
                // The pending runnable runs before the field is cleared. If run() throws,
                // currentRunnable stays set and a later run executes it again.
                val pendingRunnable = target.currentRunnable

                if (pendingRunnable != null) {
                    pendingRunnable.run()
                    target.currentRunnable = null
                }
            }

            2 -> {
                target as ReportFullyDrawnCheck
                // All the work is done by the static reportIfNeeded; this branch only supplies the
                // cast target.
                ReportFullyDrawnCheck.reportIfNeeded(target)
            }

            4 -> {
                target as Activity
                // A finishing activity is left untouched, so no recreate or relaunch happens for
                // it.
                if (!target.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 up, recreate() is used directly and none of the reflected
                    // members are consulted.
                    if (sdkInt >= 28) {
                        target.recreate()
                    } else {
                        // Example: on SDK 27 this is true, so the relaunch path also needs
                        // requestRelaunchActivity. On SDK 24 it is false, and only a performStop
                        // method must be present.
                        val isApi26Or27 = sdkInt == 26 || sdkInt == 27
                        val requestRelaunchActivity = D.ActivityRecreator.requestRelaunchActivityMethod
                        // Relaunch through the activity thread where possible, otherwise fall back to recreate().
                        kotlin.run relaunch@{
                            // On API 26 and 27 this path needs requestRelaunchActivity; every
                            // level also needs performStopActivity3ParamsMethod or
                            // performStopActivity2ParamsMethod.
                            if ((!isApi26Or27 || requestRelaunchActivity != null) && (D.ActivityRecreator.performStopActivity3ParamsMethod != null || D.ActivityRecreator.performStopActivity2ParamsMethod != null)) {
                                val token: Any
                                val activityThread: Any
                                val application: Application
                                val callbacks: D.d_2
                                try {
                                    // A null token or main thread leaves the labelled block early,
                                    // which reaches the plain recreate() after it.
                                    token = D.ActivityRecreator.tokenField.get(target) ?: return@relaunch
                                    activityThread = D.ActivityRecreator.mainThreadField.get(target) ?: return@relaunch
                                    application = target.application
                                    // Any exception while reading the fields or registering
                                    // callbacks also leaves the block, and the activity is then
                                    // recreated normally.
                                    callbacks = D.d_2(target)
                                    // The callbacks are registered before the relaunch starts. The
                                    // finally block below posts their counterpart, so that post is
                                    // queued even when the relaunch call throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (e: Throwable) {
                                    return@relaunch
                                }
                                val mainHandler: Handler = D.ActivityRecreator.mainHandler
                                try {
                                    mainHandler.post(n.k_2(callbacks, token, 1))
                                    try {
                                        // Levels 28 and above never get here, so this branch
                                        // covers the levels below 26.
                                        if (!isApi26Or27) {
                                            target.recreate()
                                        } else {
                                            // requestRelaunchActivity cannot be null here, because
                                            // the entry condition required it whenever isApi26Or27
                                            // is true. The remaining arguments are fixed values.
                                            requestRelaunchActivity.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false,
                                            )
                                        }
                                    } finally {
                                        mainHandler.post(n.k_2(application, callbacks, 2))
                                    }
                                    // Returning skips the fallback recreate(). If anything in this
                                    // try throws, the empty catch lets control fall through to it
                                    // instead.
                                    return
                                } catch (e: Throwable) {
                                }
                            }
                        }
                        // Reached when the preconditions fail, when the labelled block returns
                        // early, or when the relaunch attempt throws.
                        target.recreate()
                    }
                }
            }

            5 -> {
                // A null element does nothing. A non-null element that is not a Function0 throws
                // at the cast.
                target as Ref.ObjectRef<*>
                (target.element as Function0<*>?)?.invoke()
            }

            6 -> {
                // The list is cast without checking its element type.
                FragmentTransition.setViewVisibility(4, target as ArrayList<View>)
            }

            7 -> {
                target as Fragment
                val manager: FragmentViewLifecycleOwner = target.fragmentViewLifecycleOwner
                // The saved view-registry state is restored into the view lifecycle owner's
                // controller and then cleared. A later run therefore passes null rather than
                // restoring the same state twice.
                manager.savedStateRegistryController.performRestore(target.savedViewRegistryState)
                target.savedViewRegistryState = null
            }

            8 -> {
                target as Y_2
                for (listener in target.m as ArrayList<s0.j_2>) {
                    listener.javaClass
                }
            }

            9 -> {
                target as ProcessLifecycleCounters
                // ON_PAUSE is sent before ON_STOP. ON_STOP needs both startedCounter == 0 and the
                // pauseSent flag.
                if (target.resumedCounter == 0) {
                    // Example: with resumedCounter 0 and startedCounter 1, only ON_PAUSE is sent.
                    // With both counters at 0, a single run sends ON_PAUSE and then ON_STOP,
                    // because pauseSent has just been set.
                    target.pauseSent = true
                    target.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (target.startedCounter == 0 && target.pauseSent) {
                    target.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    target.stopSent = true
                }
            }

            10 -> {
                target as InvalidationTracker
                // initialized, observedTableTracker and cleanupStatement change together under trackerLock, so no thread holding that lock sees a
                // half-closed state.
                synchronized(target.trackerLock) {
                    target.initialized = false
                    target.observedTableTracker.resetTriggerState()
                    // cleanupStatement may be null, in which case nothing is closed. The field is
                    // not cleared here.
                    val closeable: Closeable? = target.cleanupStatement
                    closeable?.close()
                }
            }

            11 -> {
                target as CoroutineWorker
                // The job is cancelled only when the future already holds a cancellation. Any
                // other state, including a normal result, leaves it running.
                if (target.future.futureValue is g1.Cancellation) {
                    target.job.cancel(null)
                }
            }

            12 -> {
                target as ConstraintTrackingWorker
                // Nothing is started when target.future.futureValue already holds a g1.Cancellation.
                if (!(target.future.futureValue is g1.Cancellation)) {
                    // The delegate worker's class name comes from the worker's input data under
                    // this fixed key.
                    val delegateClassName = target.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = V0.WorkManagerLogger.get()

                    // A null or empty class name ends the work with a failure and no delegate is
                    // created.
                    if (delegateClassName != null && delegateClassName.length != 0) {
                        // The factory may return null, which is handled just below.
                        val listenableWorker = target.getWorkerFactory().createWorkerWithDefaultFallback(
                            target.getApplicationContext(),
                            delegateClassName,
                            target.workerParameters,
                        )

                        // The delegate is stored even when null; the null case ends the work at once.
                        target.delegateWorker = listenableWorker
                        if (listenableWorker == null) {
                            logger.debug(i1.ConstraintTrackingWorkerTag.TAG, "No worker to delegate to.")
                            target.future.set(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl = androidx.work.impl.WorkManagerImpl.getInstance(target.getApplicationContext())
                            // The work spec is looked up with this worker's id in string form.
                            val workSpec = workManagerImpl.workDatabase.workSpecDao().getWorkSpec(
                                target.getId().toString()
                            )

                            // Without a stored work spec for this id the work ends with a failure.
                            if (workSpec == null) {
                                target.future.set(ListenableWorker.Result.Failure())
                            } else {
                                val workConstraintsTrackerImpl = WorkConstraintsTracker(workManagerImpl.trackers)
                                val dispatcher: CoroutineDispatcher = (workManagerImpl.workTaskExecutor as WorkManagerTaskExecutor).taskCoroutineDispatcher
                                // target is passed as the listener for constraint changes. The
                                // returned Job is what case 13 later cancels.
                                val job: Job = workConstraintsTrackerImpl.listen(
                                    workSpec,
                                    dispatcher,
                                    target,
                                )

                                // When N completes, case 13 runs cancel(null) on the tracking job.
                                target.future.addListener(
                                    TaskRunnable(13, job),
                                    SynchronousExecutor(),
                                )

                                // Constraints are checked once here; if unmet, the work asks for a
                                // retry.
                                if (workConstraintsTrackerImpl.areAllConstraintsMet(workSpec)) {
                                    logger.debug(i1.ConstraintTrackingWorkerTag.TAG, "Constraints met for delegate $delegateClassName")
                                    try {
                                        // delegateWorker is the non-null listenableWorker stored
                                        // just above in this same run.
                                        val future = target.delegateWorker!!.startWork()

                                        // The delegate's result is handled by
                                        // h.DelegateResultListener on the worker's background
                                        // executor, not on the thread running this branch.
                                        future.addListener(
                                            h.DelegateResultListener(target, 13, future),
                                            target.getBackgroundExecutor(),
                                        )
                                    } catch (throwable: Throwable) {
                                        val tag = i1.ConstraintTrackingWorkerTag.TAG
                                        val message = "Delegated worker $delegateClassName threw exception in startWork."
                                        // The stack trace goes to Log.d only when the logger's
                                        // level is at most 3. Otherwise the exception is not
                                        // logged here.
                                        if (logger.loggingLevel <= 3) {
                                            Log.d(tag, message, throwable)
                                        }

                                        // Holding target.lock ties the retry choice to areConstraintsUnmet. It set means
                                        // retry, otherwise failure.
                                        synchronized(target.lock) {
                                            // Example: if a constraint change set
                                            // areConstraintsUnmet before the delegate threw, the
                                            // result is Retry; otherwise it is Failure.
                                            if (target.areConstraintsUnmet) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                target.future.set(ListenableWorker.Result.Retry())
                                            } else {
                                                target.future.set(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(
                                        i1.ConstraintTrackingWorkerTag.TAG,
                                        "Constraints not met for delegate $delegateClassName. Requesting retry.",
                                    )
                                    target.future.set(ListenableWorker.Result.Retry())
                                }
                            }
                        }
                    } else {
                        // This path logs at error level, while the null-factory path above logs
                        // the same text at debug level.
                        logger.error(i1.ConstraintTrackingWorkerTag.TAG, "No worker to delegate to.")
                        target.future.set(ListenableWorker.Result.Failure())
                    }
                }
            }

            13 -> {
                target as Job
                // The cancel carries no cause.
                target.cancel(null)
            }

            14 -> {
                target as b2.k_2
                (target.d as c2.k_2).n(
                    Q3.c_2(
                        5,
                        target,
                    ),
                )
            }

            15 -> {
                target as CarouselLayoutManager
                target.requestLayout()
            }

            17 -> {
                target as j1.StateSettlingTracker
                // The flag is reset at the start of every run, whichever branch follows.
                target.continueSettlingPosted = false
                // A null drag helper is treated the same as settling having finished.
                val dragHelper = (target.behavior as SideSheetBehavior<*>).viewDragHelper
                // While dragHelper.continueSettling(true) returns true, continueSettlingToState(targetState) is
                // called again; otherwise only state 2 is changed to targetState.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    target.continueSettlingToState(target.targetState)
                } else {
                    val sideSheetBehavior = target.behavior as SideSheetBehavior<*>
                    if (sideSheetBehavior.state == 2) {
                        // The state moves to targetState only from state 2. Any other current
                        // state is left as it is.
                        sideSheetBehavior.setStateInternal(target.targetState)
                    }
                }
            }

            18 -> {
                target as z3.ClearTextEndIconDelegate
                target.animateIcon(true)
            }

            19 -> {
                target as z3.DropdownMenuEndIconDelegate
                val popupShowing = target.autoCompleteTextView.isPopupShowing
                // The same popup state goes to setEndIconChecked() and into dropdownPopupDirty.
                target.setEndIconChecked(popupShowing)
                // dropdownPopupDirty records whether the popup was showing at the moment this ran.
                target.dropdownPopupDirty = popupShowing
            }

            20 -> {
                target as TextInputLayout
                // The layout is requested on editTextOrSelf, not on the TextInputLayout itself.
                target.editTextOrSelf.requestLayout()
            }

            21 -> {
                target as m4.TooltipCompatHandler
                target.show(false)
            }

            22 -> {
                target as RealConnectionPool
                // cleanup returns -1 to stop, a positive delay in nanoseconds to wait, or 0 to ask
                // again at once.
                while (true) {
                    // Each pass hands cleanup the current System.nanoTime() reading, so its result
                    // depends on when the loop runs.
                    val nanos = target.cleanup(System.nanoTime())

                    if (nanos == -1L) {
                        return
                    } else if (nanos > 0L) {
                        // Object.wait takes milliseconds plus extra nanoseconds. Example: 2500000
                        // ns gives millis 2 and remainingNanos 500000.
                        val millis = nanos / 1000000L
                        val remainingNanos = nanos - 1000000L * millis
                        // wait must be called while holding the target's monitor, otherwise the
                        // JVM throws IllegalMonitorStateException.
                        synchronized(target) {
                            // An interrupt ends the wait early and is swallowed, so the loop calls
                            // cleanup again straight away.
                            try {
                                (target as java.lang.Object).wait(millis, remainingNanos.toInt())
                            } catch (e: InterruptedException) {
                            }
                        }
                    }
                }
            }

            23 -> {
                target as EditText
                // The service is looked up by name and cast straight to InputMethodManager.
                val systemService = target.context.getSystemService("input_method")
                (systemService as InputMethodManager).showSoftInput(target, 1)
            }

            24 -> {
                target as StartAppActivity
                // MainActivity receives the extra app_open_ad_shown set to true. This activity
                // finishes right after starting it.
                target.startActivity(Intent(target, MainActivity::class.java).putExtra("app_open_ad_shown", true))
                target.finish()
            }

            25 -> {
                target as ItemListFragment
                // A pending scroll to the top wins over a saved list state. The saved state is not
                // restored in that run.
                if (target.scrollToTop) {
                    target.getBinding().recyclerView.scrollToPosition(0)
                    target.scrollToTop = false
                } else {
                    // savedListState is not cleared after the restore, so every later run that is
                    // not a scroll-to-top restores it again.
                    val layoutState: Parcelable? = target.savedListState
                    if (layoutState != null) {
                        val layoutManager: RecyclerView.LayoutManager? = target.getBinding().recyclerView.getLayoutManager()
                        // With no layout manager attached, the saved state is skipped.
                        if (layoutManager != null) {
                            layoutManager.onRestoreInstanceState(layoutState)
                        }
                    }
                }
            }

            26 -> {
                target as RatingDialogFragment
                (target.binding.buttonLater as MaterialButton).setVisibility(View.VISIBLE)
            }

            27 -> {
                target as FavoriteDetailFragment
                // Resumes the enter transition this fragment postponed.
                target.startPostponedEnterTransition()
            }

            28 -> {
                target as FavoritesFragment
                // Same as case 27, but for FavoritesFragment.
                target.startPostponedEnterTransition()
            }

            else -> {
                // Every code without its own branch ends here, so a mismatched target throws at
                // this cast.
                target as ConverterViewModel
                // refresh becomes true before loadingLiveData becomes false.
                target.refresh.setValue(true)
                target.loadingLiveData.setValue(false)
            }
        }
    }
}
