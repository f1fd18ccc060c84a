/*
 * A plain mutable record with public fields and no locking. Resolving code writes the fields
 * directly, and a null future means there is nothing left to complete.
 */
package androidx.concurrent.futures;

import futures.SafeFuture;

/**
 * CallbackToFutureAdapter.Completer: its tag, the future it resolves, the cancellation future,
 * and attemptedSetting, set once a result was attempted. The three references are dropped after a
 * successful resolution (CallbackLambda case 3).
 */
public final class Completer {
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;
}
