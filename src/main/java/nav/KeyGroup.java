/*
 * Reads the argument names of one deep-link query parameter out of its private arguments field
 * when it is built.
 */
package nav;

import java.util.List;

/** The argument names of one query parameter of a deep link (NavDeepLink.ParamQuery, package-private). */
public final class KeyGroup {
    public final List keys;

    public KeyGroup(Object paramQuery) {
        this.keys = (List) KeyRegistry.read(paramQuery, "arguments");
    }
}
