/*
 * delegate is final and created empty for each instance, so only its first completion counts;
 * completing a CompletableFuture that is already done returns false and changes nothing.
 */
package futures;

import java.util.concurrent.CompletableFuture;

/**
 * androidx.concurrent.futures' SafeFuture: the future that a completer
 * (androidx.concurrent.futures.Completer) resolves; delegate holds the outcome, which can be set
 * only while the future is not done.
 */
public final class SafeFuture {
    public final CompletableFuture<Object> delegate = new CompletableFuture<>();
}
