/*
 * Shared singleton marker compared by identity, so a lazily computed null still counts as a set
 * value.
 */
package G4;

/**
 * Marks a lazy value (SynchronizedLazyImpl, UnsafeLazyImpl) whose initializer has not run yet.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
