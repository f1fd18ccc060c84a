// Stand-in for UMP's consent-info requester (also seen as common.ConsentRequester and consent.ConsentRequestHandler).
package consent;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    /** Runs a request at once on the caller's thread: the stand-in asks no server. */
    public final Executor executor = Runnable::run;
}
