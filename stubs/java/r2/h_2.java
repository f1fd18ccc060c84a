// Stand-in for Google Mobile Ads' remote creator interface (binder to interface).
package r2;

public interface h_2 {
    /** The creator interface for a binder, or null for a null binder. */
    Object g_4(Object binder);
}
