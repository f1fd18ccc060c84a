/*
 * Caches a value that its stored initializer computes on the first getValue call. getValue reads
 * the volatile _value without a lock and locks only while _value still holds the
 * UninitializedValue marker. After a successful run the initializer reference is cleared, so
 * whatever it captured can be collected. toString calls getValue only once the value is set, so
 * printing never starts the computation.
 */
package G4;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value that runs the initializer at most once, under its lock, then drops it.
 */
public final class SynchronizedLazyImpl implements Lazy, Serializable {

    public Function0 initializer;

    public volatile Object _value;

    // Lock used while initializing; this instance.
    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.initializer = initializer;
        this._value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object value = this._value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (value != uninitializedValue) {
            return value;
        }
        Object result;
        synchronized (this.lock) {
            // Re-read under the lock, because another thread may have finished between the
            // unlocked check and taking the lock. Skipping this would run the initializer a second
            // time and replace a value that callers already hold.
            result = this._value;
            if (result == uninitializedValue) {
                Function0 initializer = this.initializer;
                checks.Checks.checkNotNull(initializer);
                // If the initializer throws, _value stays unset and a later call retries.
                result = initializer.invoke();
                // _value is volatile, so the unlocked fast path can return this without locking.
                this._value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return this._value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
