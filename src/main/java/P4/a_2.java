package P4;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke is named a in the code; invoke hands on to it so that the library can
 * call these objects too. Raw, as the raw kotlin.jvm.internal.Lambda that most implementers extend
 * is (a parameterised Function here would clash with Lambda's raw one).
 */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
