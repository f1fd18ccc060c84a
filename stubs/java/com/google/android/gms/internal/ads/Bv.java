// Stand-in for Play Core's Tasks helpers (forResult, forException), which R8 merged into this class.
package com.google.android.gms.internal.ads;

import tasks.ReviewTask;
import tasks.TaskSource;

public final class Bv {
    private Bv() {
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
