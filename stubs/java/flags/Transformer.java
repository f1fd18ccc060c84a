// Stand-in for Google Mobile Ads' remote creator interface (binder to interface).
package flags;

public interface Transformer {
    /** The creator interface for a binder, or null for a null binder. */
    Object asInterface(Object binder);
}
