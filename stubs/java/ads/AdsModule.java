// Stand-in for Google Mobile Ads' internal singleton (zzu), as the overlay uses it.
package ads;

import adsupport.AdLauncher;
import launch.ActivityStarter;

public final class AdsModule {
    public static final AdsModule instance = new AdsModule();

    public final AdLauncher launcher = new AdLauncher();
    public final ActivityStarter activityStarter = new ActivityStarter();

    private AdsModule() {
    }
}
