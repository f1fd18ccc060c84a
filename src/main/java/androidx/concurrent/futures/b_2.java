package androidx.concurrent.futures;

import futures.SafeFuture;

/**
 * CallbackToFutureAdapter.Completer: a is the tag, b the future it resolves, c the cancellation
 * future, d set once a result was attempted. The three references are dropped after a successful
 * resolution (CallbackLambda case 3).
 */
public final class b_2 {
    public Object a;
    public SafeFuture b;
    public Object c;
    public boolean d;
}
