package Q4;

/**
 * kotlin.jvm.internal.Ref.BooleanRef: a boolean shared by the lambdas that capture it (element = G).
 */
public final class o_2 {
    public boolean G;
}
