package coroutines;

import kotlin.jvm.functions.Function1;

/**
 * The safe cast of a polymorphic context key: returns the element as the key's element type, or
 * null when it is not one.
 */
public interface ExtraHandler extends Function1<Object, Object> {
}
