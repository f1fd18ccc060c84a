// Stand-in for UMP's component graph (also seen as consent.ConsentComponent, common.ConsentComponents and consent.ConsentHelper).
package consent;

import android.content.Context;

/** One graph per process, as in UMP. */
public final class ConsentComponents {
    private static ConsentComponents instance;

    public final LazyProvider consentInfoProvider = new LazyProvider(ConsentInfo::new);
    public final LazyProvider formManagerProvider = new LazyProvider(ConsentFormManager::new);

    private ConsentComponents() {
    }

    public static synchronized ConsentComponents from(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}
