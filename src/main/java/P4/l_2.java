package P4;

import kotlin.jvm.functions.Function1;

/**
 * Function1 whose invoke is named h in the code; invoke hands on to it so that the library can
 * call these objects too.
 */
public interface l_2 extends Function1<Object, Object> {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
