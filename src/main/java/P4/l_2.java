package P4;

import kotlin.jvm.functions.Function1;

/**
 * Function1 whose invoke is named h in the code; invoke hands on to it so that the library can
 * call these objects too. Raw, as the raw kotlin.jvm.internal.Lambda that most implementers extend
 * is (a parameterised Function here would clash with Lambda's raw one).
 */
public interface l_2 extends Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
