/*
 * Lets Java code use androidx.lifecycle's liveData builder. The caller passes one of the app's
 * task objects, which Tasks.block turns into the coroutine block, and a Kotlin-style default mask.
 */
package livedata;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import coroutines.Tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * androidx.lifecycle's liveData builder for the app's task objects (see coroutines.Tasks).
 */
public final class ResultBuilders {

    private ResultBuilders() {
    }

    /**
     * The mask is Kotlin's default-argument mask of liveData(context, timeoutInMs, block): bit 0
     * leaves the context out; the timeout is always the default.
     */
    public static LiveData liveData(CoroutineContext context, Object task, int mask) {
        // A null context counts as left out. For example, mask 1 with any context and mask 0 with
        // null both run in EmptyCoroutineContext, while mask 0 with a context keeps that context.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return CoroutineLiveDataKt.liveData(context, CoroutineLiveDataKt.DEFAULT_TIMEOUT, Tasks.block(task));
    }
}
