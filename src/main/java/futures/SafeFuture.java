package futures;

import java.util.concurrent.CompletableFuture;

/**
 * androidx.concurrent.futures' SafeFuture: the future that a completer (androidx.concurrent.futures.b_2)
 * resolves; delegate holds the outcome.
 */
public final class SafeFuture {
    public final Resolvable delegate = new Resolvable();

    /** The resolvable future: set and setException succeed only while the future is not done. */
    public static final class Resolvable extends CompletableFuture<Object> {
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
