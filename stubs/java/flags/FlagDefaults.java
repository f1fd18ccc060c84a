// Stand-in for Google Analytics measurement's flag list (read to load the flag classes first).
package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagDefaults {
    public static final List entries = new ArrayList();

    private FlagDefaults() {
    }
}
