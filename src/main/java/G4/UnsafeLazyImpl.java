package G4;

import java.io.Serializable;

/**
 * Lazy value without locking: concurrent callers may each run the initializer.
 */
public final class UnsafeLazyImpl implements Lazy, Serializable {

    public P4.a_2 initializer;

    public Object _value;


    @Override
    public Object getValue() {
        if (this._value == UninitializedValue.INSTANCE) {
            P4.a_2 initializer = this.initializer;
            checks.Checks.checkNotNull(initializer);
            this._value = initializer.a();
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public String toString() {
        return this._value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
