package app.ads;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a callback so it can wait in the pending-callback list until initialization finishes.
 */
public final class ContinuationHolder {

    public final Function0 continuation;

    public ContinuationHolder(Function0 continuation) {
        this.continuation = continuation;
    }
}
