// Stand-in for Google Mobile Ads' AdLauncherIntentInfoParcel, as the overlay reads it.
package overlay;

public final class LauncherIntentInfo {
    /** Launch from the ad's activity rather than the caller's context. */
    public boolean useActivityContext;
    public LaunchListener launchListener;
}
