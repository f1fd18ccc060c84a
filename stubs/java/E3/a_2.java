// Stand-in for Play In-App Review's ReviewErrorCode texts (a: message, b: constant name, by code).
package E3;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private a_2() {
    }
}
