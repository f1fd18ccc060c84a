package G4;

import java.io.Serializable;

/**
 * Immutable pair; hashCode tolerates null elements and combines them in order.
 */
public final class e_2<A, B> implements Serializable {
    public final A G;
    public final B H;

    public e_2(A a, B b) {
        this.G = a;
        this.H = b;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 pair = (e_2) other;
        if (!checks.Checks.areEqual(this.G, pair.G)) {
            return false;
        }
        if (!checks.Checks.areEqual(this.H, pair.H)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        A a = this.G;
        int secondHash = 0;
        // With the 31 multiplier, (a, b) and (b, a) usually hash differently; a null element
        // counts as 0.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.H;
        if (b != null) {
            secondHash = b.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public String toString() {
        return "(" + this.G + ", " + this.H + ')';
    }
}
