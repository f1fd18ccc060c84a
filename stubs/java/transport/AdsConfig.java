// Stand-in for Google's data transport event store config.
package transport;

public final class AdsConfig {
    public static final AdsConfig DEFAULT_CONFIG = new AdsConfig();

    private AdsConfig() {
    }
}
