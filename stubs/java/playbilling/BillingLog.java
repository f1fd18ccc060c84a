// Stand-in for Play Billing's event logging (zzb/zzbx; also seen as j1.v_2 and store.StoreEvents).
package playbilling;

/** Events are plain strings; the stand-in only writes them to the log, it sends nothing. */
public final class BillingLog {
    private BillingLog() {
    }

    public static String event(int reason, int operation, BillingResponse response) {
        return "failure reason=" + reason + " operation=" + operation + " " + response;
    }

    public static String success(int operation) {
        return "success operation=" + operation;
    }
}
