// Stand-in for Google Mobile Ads' client singleton that holds the flag registry.
package n2;

import adconfig.FlagRegistry;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final FlagRegistry.Values c = FlagRegistry.instance.flags;

    private q_2() {
    }
}
