/*
 * Finds Throwable's public addSuppressed method that takes a single Throwable, by reflection, once
 * when this class is initialized, and keeps it in addSuppressedMethod. The field stays null when
 * no public method matches both the name and that single-parameter signature.
 */
package app.util;

import java.lang.reflect.Method;

import checks.Checks;

/**
 * Declared abstract while holding only static state, so it is never instantiated.
 */
public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Checks.checkNotNullExpressionValue("throwableMethods", methods);
        int length = methods.length;
        int i = 0;
        Method method = null;
        int i2 = 0;
        while (true) {
            // Reaching the end of the array resets method to null, so a last method inspected with
            // the right name but the wrong signature is not kept.
            if (i2 >= length) {
                method = null;
                break;
            }
            method = methods[i2];
            // A name match alone is not enough. Any parameter count other than one leaves
            // parameterType null, and the scan goes on to the next method.
            if (Checks.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Checks.checkNotNullExpressionValue("it.parameterTypes", parameterTypes);
                Object parameterType = null;
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Checks.areEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            i2++;
        }
        addSuppressedMethod = method;
        // getSuppressed is searched for as well, but the result is not kept
        int length2 = methods.length;
        while (true) {
            if (i >= length2) {
                break;
            }
            Method method2 = methods[i];
            if (Checks.areEqual(method2.getName(), "getSuppressed")) {
                break;
            } else {
                i++;
            }
        }
    }
}
