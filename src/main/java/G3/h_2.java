package G3;

import com.google.android.gms.internal.ads.Bv;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Supplier that always returns the instance it was built with; equality and hash follow that
 * instance.
 */
@SuppressWarnings("serial")
public final class h_2 implements e_2, Serializable {
    public final Object G;

    public h_2(Object instance) {
        this.G = instance;
    }

    @Override
    public Object get() {
        return G;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof h_2) {
            h_2 that = (h_2) obj;
            return Bv.i(this.G, that.G);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so a null instance hashes without throwing.
        return Arrays.hashCode(new Object[]{G});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + G + ")";
    }
}
