package G4;

import java.io.Serializable;

/**
 * Lazy value that runs the initializer at most once, under the lock in I, then drops it.
 */
public final class h_2 implements c_2, Serializable {

    public P4.a_2 G;

    public volatile Object H;

    // Lock used while initializing; this instance.
    public final Object I;

    public h_2(P4.a_2 initializer) {
        this.G = initializer;
        this.H = i_2.a;
        this.I = this;
    }

    @Override
    public Object getValue() {
        Object value = this.H;
        i_2 uninitializedValue = i_2.a;
        if (value != uninitializedValue) {
            return value;
        }
        Object result;
        synchronized (this.I) {
            result = this.H;
            if (result == uninitializedValue) {
                P4.a_2 initializer = this.G;
                checks.Checks.checkNotNull(initializer);
                // If the initializer throws, H stays unset and a later call retries.
                result = initializer.a();
                // H is volatile, so the unlocked fast path can return this without locking.
                this.H = result;
                this.G = null;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return this.H != i_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
