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
import androidx.lifecycle.T_2
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import app.ui.clipboard.RatingDialogFragment
import i0.Y_2
import i0.f0_2
import i0.n0_2
import java.io.Closeable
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
 * G selects the action and the type H must have. Any code not listed, including 3 and 16, reaches
 * the last branch and casts H to ConverterViewModel.
 */
class d_2(@JvmField val G: Int, @JvmField val H: Any?) : Runnable {
    override fun run() {
        when (G) {
            0 -> {
                H as ComponentActivity
                H.invalidateOptionsMenu()
            }

            1 -> {
                H as n_2
                val pendingRunnable = H.H

                if (pendingRunnable != null) {
                    pendingRunnable.run()
                    // The runnable is cleared only after it returns, so one that throws stays
                    // pending.
                    H.H = null
                }
            }

            2 -> {
                H as p_2
                p_2.b(H)
            }

            4 -> {
                H as Activity
                if (!H.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        H.recreate()
                    } else {
                        val isApi26Or27 = sdkInt == 26 || sdkInt == 27
                        val requestRelaunchActivity = D.e_2.f
                        // Relaunch through the activity thread where possible, otherwise fall back to recreate().
                        kotlin.run relaunch@{
                            // On API 26 and 27 this path needs requestRelaunchActivity; every
                            // level also needs D.e_2.e or D.e_2.d.
                            if ((!isApi26Or27 || requestRelaunchActivity != null) && (D.e_2.e != null || D.e_2.d != null)) {
                                val token: Any
                                val activityThread: Any
                                val application: Application
                                val callbacks: D.d_2
                                try {
                                    // A missing token or activity thread skips to the plain
                                    // recreate() at the end.
                                    token = D.e_2.c.get(H) ?: return@relaunch
                                    activityThread = D.e_2.b.get(H) ?: return@relaunch
                                    application = H.application
                                    callbacks = D.d_2(H)
                                    // The callbacks are registered before the relaunch so they see
                                    // the new activity.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (e: Throwable) {
                                    return@relaunch
                                }
                                val mainHandler: Handler = D.e_2.g
                                try {
                                    mainHandler.post(n.k_2(callbacks, token, 1))
                                    try {
                                        if (!isApi26Or27) {
                                            H.recreate()
                                        } else {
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
                                        // Posted in finally, so the callbacks are handed back with
                                        // the application even when the relaunch throws.
                                        mainHandler.post(n.k_2(application, callbacks, 2))
                                    }
                                    // Success returns here and skips the fallback recreate()
                                    // below.
                                    return
                                } catch (e: Throwable) {
                                }
                            }
                        }
                        // This is reached when the activity-thread path is unavailable or any step
                        // of it threw.
                        H.recreate()
                    }
                }
            }

            5 -> {
                H as Q4.q_2
                (H.G as P4.a_2?)?.a()
            }

            6 -> {
                f0_2.a(4, H as ArrayList<View>)
            }

            7 -> {
                H as Fragment
                val manager: n0_2 = H.x0
                manager.L.b(H.J)
                H.J = null
            }

            8 -> {
                H as Y_2
                for (listener in H.m as ArrayList<s0.j_2>) {
                    listener.javaClass
                }
            }

            9 -> {
                H as T_2
                // ON_PAUSE is sent before ON_STOP. ON_STOP needs both G == 0 and the paused flag
                // I.
                if (H.H == 0) {
                    H.I = true
                    H.L.l(Lifecycle.Event.ON_PAUSE)
                }
                if (H.G == 0 && H.I) {
                    H.L.l(Lifecycle.Event.ON_STOP)
                    H.J = true
                }
            }

            10 -> {
                H as InvalidationTracker
                // g, i and h change together under H.m, so no thread holding that lock sees a
                // half-closed state.
                synchronized(H.m) {
                    H.g = false
                    H.i.d()
                    val closeable: Closeable? = H.h
                    closeable?.close()
                }
            }

            11 -> {
                H as CoroutineWorker
                if (H.L.G is g1.b_2) {
                    H.K.e(null)
                }
            }

            12 -> {
                H as ConstraintTrackingWorker
                // Nothing is started when H.N.G already holds a g1.b_2.
                if (!(H.N.G is g1.b_2)) {
                    val delegateClassName = H.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = V0.s_2.d()

                    // A null or empty class name ends the work with a failure and no delegate is
                    // created.
                    if (delegateClassName != null && delegateClassName.length != 0) {
                        val listenableWorker = H.getWorkerFactory().a(
                            H.getApplicationContext(),
                            delegateClassName,
                            H.K,
                        )

                        // O is stored even when null; the null case ends the work at once.
                        H.O = listenableWorker
                        if (listenableWorker == null) {
                            logger.a(i1.a_2.a, "No worker to delegate to.")
                            H.N.j(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl = androidx.work.impl.WorkManagerImpl.getInstance(H.getApplicationContext())
                            val workSpec = workManagerImpl.c.v().j(
                                H.getId().toString()
                            )

                            // Without a stored work spec for this id the work ends with a failure.
                            if (workSpec == null) {
                                H.N.j(ListenableWorker.Result.Failure())
                            } else {
                                val workConstraintsTrackerImpl = WorkConstraintsTracker(workManagerImpl.j)
                                val dispatcher: CoroutineDispatcher = (workManagerImpl.d as WorkManagerTaskExecutor).b
                                val job: Job = a1.k_2.a(
                                    workConstraintsTrackerImpl,
                                    workSpec,
                                    dispatcher,
                                    H,
                                )

                                // When N completes, case 13 runs e(null) on the tracking job.
                                H.N.a(
                                    d_2(13, job),
                                    h.t_2(1),
                                )

                                // Constraints are checked once here; if unmet, the work asks for a
                                // retry.
                                if (workConstraintsTrackerImpl.b(workSpec)) {
                                    logger.a(i1.a_2.a, "Constraints met for delegate $delegateClassName")
                                    try {
                                        // O is non-null here because the null worker was handled
                                        // above.
                                        val future = H.O!!.startWork()

                                        future.a(
                                            h.r_2(H, 13, future),
                                            H.getBackgroundExecutor(),
                                        )
                                    } catch (throwable: Throwable) {
                                        val tag = i1.a_2.a
                                        val message = "Delegated worker $delegateClassName threw exception in startWork."
                                        // Logged only when the level is at most 3, which is
                                        // Log.DEBUG.
                                        if (logger.a <= 3) {
                                            Log.d(tag, message, throwable)
                                        }

                                        // Holding H.L ties the retry choice to M. M set means
                                        // retry, otherwise failure.
                                        synchronized(H.L) {
                                            if (H.M) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                H.N.j(ListenableWorker.Result.Retry())
                                            } else {
                                                H.N.j(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.a(
                                        i1.a_2.a,
                                        "Constraints not met for delegate $delegateClassName. Requesting retry.",
                                    )
                                    H.N.j(ListenableWorker.Result.Retry())
                                }
                            }
                        }
                    } else {
                        logger.b(i1.a_2.a, "No worker to delegate to.")
                        H.N.j(ListenableWorker.Result.Failure())
                    }
                }
            }

            13 -> {
                H as Job
                H.e(null)
            }

            14 -> {
                H as b2.k_2
                (H.d as c2.k_2).n(
                    Q3.c_2(
                        5,
                        H,
                    ),
                )
            }

            15 -> {
                H as CarouselLayoutManager
                H.s0()
            }

            17 -> {
                H as j1.e_2
                H.b = false
                val dragHelper = (H.e as SideSheetBehavior<*>).i
                // While dragHelper.f() returns true, H.a(H.c) is called again; otherwise only
                // state 2 is changed to H.c.
                if (dragHelper != null && dragHelper.f()) {
                    H.a(H.c)
                } else {
                    val sideSheetBehavior = H.e as SideSheetBehavior<*>
                    if (sideSheetBehavior.h_3 == 2) {
                        sideSheetBehavior.w(H.c)
                    }
                }
            }

            18 -> {
                H as z3.c_2
                H.t(true)
            }

            19 -> {
                H as z3.k_2
                val popupShowing = H.h.isPopupShowing
                // The same popup state goes to t() and into m.
                H.t(popupShowing)
                H.m = popupShowing
            }

            20 -> {
                H as TextInputLayout
                H.J.requestLayout()
            }

            21 -> {
                H as m4.c_2
                H.b(false)
            }

            22 -> {
                H as RealConnectionPool
                // H.a returns -1 to stop, a positive delay in nanoseconds to wait, or 0 to ask
                // again at once.
                while (true) {
                    val nanos = H.a(System.nanoTime())

                    if (nanos == -1L) {
                        return
                    } else if (nanos > 0L) {
                        // Object.wait needs milliseconds plus 0..999999 nanoseconds: 2,500,000 ns
                        // gives wait(2, 500000). Because nanos > 0 the call is never wait(0, 0),
                        // which would block until notified.
                        val millis = nanos / 1000000L
                        val remainingNanos = nanos - 1000000L * millis
                        synchronized(H) {
                            try {
                                (H as java.lang.Object).wait(millis, remainingNanos.toInt())
                            } catch (e: InterruptedException) {
                            }
                        }
                    }
                }
            }

            23 -> {
                H as EditText
                // "input_method" is Context.INPUT_METHOD_SERVICE, and flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                val systemService = H.context.getSystemService("input_method")
                (systemService as InputMethodManager).showSoftInput(H, 1)
            }

            24 -> {
                H as StartAppActivity
                H.startActivity(Intent(H, MainActivity::class.java).putExtra("app_open_ad_shown", true))
                // finish() takes StartAppActivity off the back stack, so Back does not return to
                // it.
                H.finish()
            }

            25 -> {
                H as ItemListFragment
                // Scrolling to the top wins over the saved state and happens once. savedListState
                // is kept.
                if (H.scrollToTop) {
                    H.getBinding().recyclerView.c0(0)
                    H.scrollToTop = false
                } else {
                    val layoutState: Parcelable? = H.savedListState
                    if (layoutState != null) {
                        val layoutManager: RecyclerView.LayoutManager? = H.getBinding().recyclerView.getLayoutManager()
                        if (layoutManager != null) {
                            layoutManager.i0(layoutState)
                        }
                    }
                }
            }

            26 -> {
                H as RatingDialogFragment
                (H.binding.buttonLater as MaterialButton).setVisibility(View.VISIBLE)
            }

            27 -> {
                H as FavoriteDetailFragment
                H.U()
            }

            28 -> {
                H as FavoritesFragment
                H.U()
            }

            else -> {
                H as ConverterViewModel
                // readyFlag becomes true before waitingFlag becomes false.
                H.readyFlag.i(true)
                H.waitingFlag.i(false)
            }
        }
    }
}
