package checks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin's Intrinsics as the decompiled code calls it: the name or message comes first, the value
 * second. Several names of one check are kept because the callers use them all. Also holds the
 * coroutine helpers that the code reaches through the same class (launch, createScope).
 */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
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
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /** A platform call declared non-null returned null: NullPointerException naming the expression. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    public static void throwUninitialized(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    /** Returns the radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** Kotlin's CoroutineScope(context): a scope with its own Job. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * kotlinx.coroutines' launch in its compiled default-argument form: bit 0 of mask means no
     * context was given. The task is a plain object with one public suspend method (invoke(), run(),
     * run(scope) ...); the coroutine calls it, passing the scope when the method takes a receiver.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object task, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if (task instanceof Function2) {
            // A compiled suspend lambda (SuspendLambda) is itself the coroutine body.
            return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) task);
        }
        final Method method = suspendMethod(task);
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block = (receiver, continuation) -> {
            try {
                return method.getParameterCount() == 1
                        ? method.invoke(task, continuation)
                        : method.invoke(task, receiver, continuation);
            } catch (InvocationTargetException e) {
                throw sneaky(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        };
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    // The compiled suspend method takes a Continuation as its last parameter.
    private static Method suspendMethod(Object task) {
        for (Method method : task.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getDeclaringClass() != Object.class && !method.isBridge() && types.length > 0
                    && types[types.length - 1] == Continuation.class) {
                return method;
            }
        }
        throw new IllegalArgumentException("No suspend method on " + task.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
