/*
 * Adapts the callback-based Android MeasurementManager to coroutine-style calls. Each method wraps
 * the caller's intercepted continuation in a cancellable continuation and gives the manager a
 * callback that resumes it. It then returns either the finished value or the suspended marker. The
 * status query yields an Integer, and source and trigger registration yield Unit. The web source,
 * web trigger and deletion methods set up a continuation but hand control to UnsupportedOperations
 * without contacting the manager.
 */
package app.measurement;

import kotlin.Unit;

import checks.Checks;

import continuation.CoroutineContinuation;

import coroutines.SuspendableContinuation;

import executors.DirectExecutor;

import probes.LazyUtils;

import receivers.ContinuationCallback;

import suspension.SuspendMarker;

import app.util2.AppUtils;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import com.google.android.gms.internal.play_billing.J_2;

public final class MeasurementApiClient extends J_2 {
   public final MeasurementManager measurementManager;

   public MeasurementApiClient(Context context) {
      Checks.checkNotNullParameter("context", context);
      // The service is fetched by class, and the check reports a null result before it can be
      // stored.
      Object systemService = context.getSystemService(MeasurementManager.class);
      Checks.checkNotNullExpressionValue("context.getSystemService\u2026:class.java\n            )", systemService);
      MeasurementManager manager = (MeasurementManager) systemService;
      Checks.checkNotNullParameter("mMeasurementManager", manager);
      this.measurementManager = manager;
   }

   @Override
   public Object b(CoroutineContinuation<? super Integer> continuation) {
      SuspendableContinuation result = new SuspendableContinuation(1, AppUtils.intercepted(continuation));
      // Cancellability is initialised before the manager can call back and resume this
      // continuation.
      result.initCancellability();
      DirectExecutor executor = new DirectExecutor(5);
      ContinuationCallback callback = new ContinuationCallback(result);
      this.measurementManager.getMeasurementApiStatus(executor, callback);
      // If the callback already ran, getResult returns the status. Otherwise it returns the
      // suspended marker, telling the caller's state machine to wait for resumption. The probe
      // only informs coroutine debugging.
      Object outcome = result.getResult();
      if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         LazyUtils.probeCoroutineSuspended(continuation);
      }

      return outcome;
   }

   @Override
   public Object e(Uri uri, InputEvent event, CoroutineContinuation<? super Unit> continuation) {
      SuspendableContinuation result = new SuspendableContinuation(1, AppUtils.intercepted(continuation));
      result.initCancellability();
      DirectExecutor executor = new DirectExecutor(2);
      ContinuationCallback callback = new ContinuationCallback(result);
      this.measurementManager.registerSource(uri, event, executor, callback);
      Object outcome = result.getResult();
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      if (outcome == suspended) {
         LazyUtils.probeCoroutineSuspended(continuation);
      }

      // A finished registration is reported as Unit, whatever value the callback delivered.
      if (outcome == suspended) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public Object f(Uri uri, CoroutineContinuation<? super Unit> continuation) {
      SuspendableContinuation result = new SuspendableContinuation(1, AppUtils.intercepted(continuation));
      result.initCancellability();
      DirectExecutor executor = new DirectExecutor(6);
      ContinuationCallback callback = new ContinuationCallback(result);
      this.measurementManager.registerTrigger(uri, executor, callback);
      Object outcome = result.getResult();
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      if (outcome == suspended) {
         LazyUtils.probeCoroutineSuspended(continuation);
      }

      if (outcome == suspended) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }

   /**
    * The continuation created here is never handed to a callback; control passes to
    * UnsupportedOperations instead of the manager.
    */
   public Object registerWebSource(WebSourceRegistration request, CoroutineContinuation<? super Unit> continuation) {
      (new SuspendableContinuation(
            1,
            AppUtils.intercepted(continuation)
         ))
         .initCancellability();
      UnsupportedOperations.webSourceUnsupported();
      throw null;
   }

   public Object registerWebTrigger(WebTriggerRegistration request, CoroutineContinuation<? super Unit> continuation) {
      (new SuspendableContinuation(
            1,
            AppUtils.intercepted(continuation)
         ))
         .initCancellability();
      UnsupportedOperations.webTriggerUnsupported();
      throw null;
   }

   public Object deleteRegistrations(DeletionRequest request, CoroutineContinuation<? super Unit> continuation) {
      (new SuspendableContinuation(
            1,
            AppUtils.intercepted(continuation)
         ))
         .initCancellability();
      UnsupportedOperations.deleteRegistrationsUnsupported();
      throw null;
   }
}
