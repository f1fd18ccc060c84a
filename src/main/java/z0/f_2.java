package z0;

/**
 * Continuation that re-enters {@code g_2.o} once the suspended call resumes.
 */
public final class f_2 extends ContinuationImpl {
    public g_2 J;
    public Object K;
    public int M;
    public final g_2 L;

    public f_2(g_2 topicsSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.L = topicsSource;
    }

    /**
     * Keeps the resumed value in K and sets the top bit of M before handing this same object back
     * to g_2.o.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.K = obj;
        this.M |= Integer.MIN_VALUE;
        return g_2.o(this.L, null, this);
    }
}
