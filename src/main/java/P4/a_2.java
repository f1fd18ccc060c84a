package P4;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke is named a in the code; invoke hands on to it so that the library can
 * call these objects too. Its implementers extend kotlin.jvm.internal.Lambda<Object>, whose
 * Function type arguments must match these.
 */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
