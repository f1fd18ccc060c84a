// Stand-in for Play services' and Mobile Ads' static helpers (Tasks, futures, preconditions, OMID, Material attributes), which merged into this class.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import futures.PendingResult;
import tasks.ReviewTask;
import tasks.TaskSource;

public final class Bv {
    /** Last HDMI audio plug state seen: 1 unplugged, 2 plugged, 0 unknown. */
    public static int J;

    private Bv() {
    }

    /** OM SDK state. */
    public static final class G_3 {
        /** Whether the OM SDK was activated; the stand-in never activates it. */
        public static boolean H;
    }

    /** Objects.equal. */
    public static boolean i(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** A provider's result must not be null. */
    public static void B0(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /** The name in to at the index where from holds name, or null. */
    public static String j0(String name, String[] from, String[] to) {
        int n = Math.min(from.length, to.length);
        for (int k = 0; k < n; k++) {
            if (from[k].equals(name)) {
                return to[k];
            }
        }
        return null;
    }

    /** A future already failed with error. */
    public static PendingResult u2(Throwable error) {
        PendingResult future = new PendingResult();
        future.completeExceptionally(error);
        return future;
    }

    /** A future that fails with a TimeoutException when future has not completed within the time. */
    public static PendingResult W2(PendingResult<Object> future, int time, TimeUnit unit, ScheduledExecutorService service) {
        PendingResult<Object> timed = new PendingResult<>();
        future.whenComplete((value, error) -> {
            if (error != null) {
                timed.completeExceptionally(error);
            } else {
                timed.complete(value);
            }
        });
        service.schedule(() -> timed.completeExceptionally(new TimeoutException()), time, unit);
        return timed;
    }

    /** Runs callback on executor once future completes. */
    public static void Z2(PendingResult future, Runnable callback, Executor executor) {
        future.addListener(callback, executor);
    }

    /** A task completed with what callable returns, run on executor. */
    public static ReviewTask d(java.util.concurrent.Callable callable, Executor executor) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }

    /** The theme's value of attribute attr, which must be set. */
    public static TypedValue F(int attr, Context context, String component) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, component);
    }

    /** The color state list at index of attributes. */
    public static ColorStateList n(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** A task already completed with result. */
    public static ReviewTask k(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.task;
    }

    /** A task already failed with exception. */
    public static ReviewTask j(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
