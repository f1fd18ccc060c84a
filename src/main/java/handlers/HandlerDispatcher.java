/*
 * Keeps the Handler that work is posted to; the reference is final, so a dispatcher posts to the
 * same handler for its whole life.
 */
package handlers;

import android.os.Handler;

/**
 * A dispatcher that posts to an Android Handler (kotlinx-coroutines-android's HandlerContext);
 * the handler is kept so that a cancelled delay can take its runnable off the queue.
 */
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
