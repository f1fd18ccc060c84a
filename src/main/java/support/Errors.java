/*
 * Its one method always throws IllegalStateException naming the value, so it never returns.
 */
package support;

/**
 * Fails a dispatch on an id that no branch handles.
 */
public final class Errors {

    private Errors() {
    }

    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
