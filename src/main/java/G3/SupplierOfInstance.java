/*
 * Supplier that returns the same object on every call and is equal to any other SupplierOfInstance
 * whose instances Bv.i accepts.
 */
package G3;

import com.google.android.gms.internal.ads.Bv;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Supplier that always returns the instance it was built with; equality and hash follow that
 * instance.
 */
@SuppressWarnings("serial")
public final class SupplierOfInstance implements Supplier, Serializable {
    public final Object instance;

    public SupplierOfInstance(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }

    @Override
    public boolean equals(Object obj) {
        // Any other type, including null, is unequal.
        if (obj instanceof SupplierOfInstance) {
            SupplierOfInstance that = (SupplierOfInstance) obj;
            return Bv.i(this.instance, that.instance);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so a null instance hashes without throwing.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public String toString() {
        // For example, an instance of "x" prints as Suppliers.ofInstance(x).
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
