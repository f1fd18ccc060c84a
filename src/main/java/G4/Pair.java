/*
 * Holds two values as a record. Equality checks both elements with Checks.areEqual, and the hash
 * combines them so that swapping the elements usually changes it.
 */
package G4;

import java.io.Serializable;

/**
 * Immutable pair; hashCode tolerates null elements and combines them in order.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    /**
     * The fields are final, but the objects they refer to can still change.
     */
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object other) {
        // equal starts true and is cleared only when the second elements differ.
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        // The first elements are compared first, so a mismatch there returns before the second
        // elements are looked at.
        if (!checks.Checks.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!checks.Checks.areEqual(this.second, pair.second)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int secondHash = 0;
        // With the 31 multiplier, (a, b) and (b, a) usually hash differently; a null element
        // counts as 0.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        if (b != null) {
            secondHash = b.hashCode();
        }
        // For example, first "a" (hash 97) and second null give 97 * 31 + 0 = 3007.
        return hashCode + secondHash;
    }

    @Override
    public String toString() {
        // For example, a pair of 1 and 2 prints as (1, 2).
        return "(" + this.first + ", " + this.second + ')';
    }
}
