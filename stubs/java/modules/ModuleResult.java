// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult.
package modules;

public final class ModuleResult {
    public int localVersion;
    public int remoteVersion;
    /** -1 local, 1 remote, 0 none. */
    public int selection;
}
