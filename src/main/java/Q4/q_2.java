package Q4;

/**
 * kotlin.jvm.internal.Ref.ObjectRef: a variable shared by the lambdas that capture it (element = G).
 */
public final class q_2 {
    public Object G;
}
