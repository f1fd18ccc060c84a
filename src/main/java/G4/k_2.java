package G4;

import java.io.Serializable;

/**
 * Lazy value without locking: concurrent callers may each run the initializer.
 */
public final class k_2 implements c_2, Serializable {

    public P4.a_2 G;

    public Object H;


    @Override
    public Object getValue() {
        if (this.H == i_2.a) {
            P4.a_2 initializer = this.G;
            checks.Checks.checkNotNull(initializer);
            this.H = initializer.a();
            this.G = null;
        }
        return this.H;
    }

    @Override
    public String toString() {
        return this.H != i_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
