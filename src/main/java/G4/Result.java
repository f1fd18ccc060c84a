/*
 * Pulls the failure out of a stored result: exceptionOrNull returns the Throwable of a Failure and
 * null for any other value, null included.
 */
package G4;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final int G = 0;

    // Returns the exception of a failed result, or null.
    public static final Throwable exceptionOrNull(Object obj) {
        // Any result not of type Failure counts as a success.
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
