// Stand-in for UMP's consent form manager: no form is ever loaded.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    public final AtomicReference<ConsentForm> formReference = new AtomicReference<>();
    /** Where the form loads run: the calling thread, as nothing is loaded. */
    public final Executor executor = Runnable::run;
}
