package g1;

/**
 * A cancelled outcome held by WorkManager's AbstractFuture (its package-private Cancellation),
 * as c/TaskRunnableMembers.kt hands it out, so a worker can test `future value is b_2`.
 */
public final class b_2 {
    public final Object a;

    public b_2(Object cancellation) {
        this.a = cancellation;
    }
}
