// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult.
package O2;

public final class c_2 {
    /** Local version. */
    public int a;
    /** Remote version. */
    public int b;
    /** -1 local, 1 remote, 0 none. */
    public int c;
}
