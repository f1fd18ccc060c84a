/*
 * Wraps the cancellation object so a cancelled outcome can be told apart by its type while the
 * object inside stays reachable.
 */
package g1;

/**
 * A cancelled outcome held by WorkManager's AbstractFuture (its package-private Cancellation),
 * as c/TaskRunnableMembers.kt hands it out, so a worker can test `future value is Cancellation`.
 * cancellation is the library's own Cancellation object.
 */
public final class Cancellation {
    public final Object cancellation;

    public Cancellation(Object cancellation) {
        this.cancellation = cancellation;
    }
}
