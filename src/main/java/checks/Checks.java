/*
 * Static helpers that reproduce Kotlin's runtime null, equality and radix checks with the same
 * exception types and messages, so code written against them fails as Kotlin code would. Each
 * check returns normally on valid input, throws on the first bad value and keeps no state; launch
 * only forwards to coroutines.Tasks.
 */
package checks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import coroutines.Tasks;

/**
 * Kotlin's Intrinsics checks, with the name or message first and the value second. Also holds the
 * coroutine launch that the code reaches through the same class.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: (null, null) is true and (null, x) is false; otherwise first.equals(second)
        // decides, so the first argument's equals is the one used.
        return first == null ? second == null : first.equals(second);
    }

    /** Throws NullPointerException, as Kotlin's {@code !!} does. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws NullPointerException with the given message. */
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** A parameter declared non-null was given null: NullPointerException naming the parameter. */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // For example, checkNotNullParameter("id", null) throws with the message: Parameter
            // specified as non-null is null: parameter id.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** A platform call declared non-null returned null: NullPointerException naming the expression. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    /** Returns the radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int checkRadix(int radix) {
        // For example, 16 and 36 come back unchanged, while 1 or 37 throw.
        return kotlin.text.CharsKt.checkRadix(radix);
    }


    /**
     * kotlinx.coroutines' launch in its compiled default-argument form, run by coroutines.Tasks:
     * the task's one public suspend method is the coroutine body.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object task, int mask) {
        // Scope, context, task and mask are passed through unchanged.
        return Tasks.launch(scope, context, task, mask);
    }
}
