/*
 * launch settles the context and hands the task to kotlinx-coroutines' launch. block adapts the
 * task to the two-argument function that builders take, finding its suspend method once by
 * reflection through suspendMethod. When the coroutine starts, that method is invoked with the
 * builder's receiver and continuation, and its result, including a suspension marker, goes back to
 * the coroutine as returned. A task of the wrong shape fails with IllegalArgumentException inside
 * block, before the coroutine is launched.
 */
package coroutines;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Runs the app's task objects through kotlinx-coroutines. Java builds the Kotlin task classes
 * (app/currency/sync/*.kt ...) as if they were compiled suspend lambdas; the call sites drop the
 * trailing continuation argument, and the task's single public suspend method is called here with
 * the coroutine's continuation, after the coroutine's receiver (CoroutineScope, LiveDataScope)
 * when the method takes one. A task that already is a suspend lambda (a Function2 such as
 * coroutines.LambdaContinuation) is run as it is.
 */
public final class Tasks {

    private Tasks() {
    }

    /**
     * The mask is Kotlin's default-argument mask of launch(context, start, block): bit 0 leaves
     * the context out; start is always the default.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object task, int mask) {
        // Mask 1 ignores any context passed in; mask 0 with a null context also falls back to
        // EmptyCoroutineContext.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block(task));
    }

    /** The task as the suspend block that kotlinx-coroutines builders take. */
    @SuppressWarnings("unchecked")
    public static Function2 block(final Object task) {
        if (task instanceof Function2) {
            return (Function2) task;
        }
        final Method method = suspendMethod(task.getClass());
        return new Function2() {
            @Override
            public Object invoke(Object receiver, Object continuation) {
                // A method with two parameters gets the receiver, such as the CoroutineScope, and
                // then the continuation; a method with one parameter gets the continuation alone.
                Object[] args = method.getParameterCount() == 2
                        ? new Object[] {receiver, continuation} : new Object[] {continuation};
                try {
                    return method.invoke(task, args);
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped, so a task's IOException reaches the coroutine as an
                    // IOException, not as an InvocationTargetException.
                    throw Tasks.<RuntimeException>rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    private static Method suspendMethod(Class<?> type) {
        Method found = null;
        for (Method method : type.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            // getDeclaredMethods leaves out inherited methods. A match is public, non-static and
            // not a bridge, and has one or two parameters, the last of which is exactly
            // Continuation.
            if (!Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())
                    || method.isBridge() || params.length == 0 || params.length > 2
                    || params[params.length - 1] != Continuation.class) {
                continue;
            }
            if (found != null) {
                throw new IllegalArgumentException(type.getName() + " has more than one suspend method");
            }
            found = method;
        }
        if (found == null) {
            throw new IllegalArgumentException(type.getName() + " has no public suspend method");
        }
        return found;
    }

    // Hands the task's own exception to the coroutine unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        // The cast is erased, so checked exceptions pass through undeclared; this method never
        // returns normally.
        throw (E) error;
    }
}
