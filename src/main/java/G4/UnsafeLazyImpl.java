/*
 * getValue runs the stored initializer only while _value holds the UninitializedValue marker,
 * stores the result and drops the initializer, so later calls return the cached value. No lock or
 * volatile field orders these steps. toString reads the value only when it is already set.
 */
package G4;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value without locking: concurrent callers may each run the initializer.
 */
public final class UnsafeLazyImpl implements Lazy, Serializable {

    public Function0 initializer;

    public Object _value;


    @Override
    public Object getValue() {
        if (this._value == UninitializedValue.INSTANCE) {
            Function0 initializer = this.initializer;
            checks.Checks.checkNotNull(initializer);
            this._value = initializer.invoke();
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public String toString() {
        return this._value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
