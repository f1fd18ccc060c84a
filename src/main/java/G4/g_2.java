package G4;

import java.io.Serializable;

public abstract class g_2 implements Serializable {
    public static final int G = 0;

    // Returns the exception of a failed result, or null.
    public static final Throwable a(Object obj) {
        // Any result not of type f_2 counts as a success.
        if (obj instanceof f_2) {
            return ((f_2) obj).G;
        }
        return null;
    }
}
