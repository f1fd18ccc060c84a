// Stand-in for Google Mobile Ads' service registry (zzu).
package registry;

import adutil.AdUtilities;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final AdUtilities utilities = new AdUtilities();

    private ServiceRegistry() {
    }
}
