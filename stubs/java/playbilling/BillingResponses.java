// Stand-in for Play Billing's fixed BillingResults (zzbc; also seen as j1.x_2 and store.StoreResults).
package playbilling;

/** Response codes are those of BillingClient.BillingResponseCode. */
public final class BillingResponses {
    public static final BillingResponse OK = of("", 0);
    public static final BillingResponse SERVICE_DISCONNECTED = of("Service connection is disconnected.", -1);
    public static final BillingResponse SERVICE_UNAVAILABLE = of("Service unavailable on device.", 2);
    public static final BillingResponse BILLING_UNAVAILABLE = of("Billing service unavailable on device.", 3);
    public static final BillingResponse ALREADY_CONNECTING = of("Client is already in the process of connecting to billing service.", 5);
    public static final BillingResponse ALREADY_CLOSED = of("Client was already closed and can't be reused. Please create another instance.", 5);
    public static final BillingResponse INVALID_PURCHASE_TOKEN = of("Invalid purchase token.", 5);
    public static final BillingResponse LISTENER_MISSING = of("PurchasesUpdatedListener is not set.", 5);
    public static final BillingResponse ACKNOWLEDGE_UNSUPPORTED = of("Client does not support acknowledging purchases.", -2);
    public static final BillingResponse SUBSCRIPTIONS_UNSUPPORTED = of("Client does not support subscriptions.", -2);
    public static final BillingResponse EXTRA_PARAMS_UNSUPPORTED = of("Client does not support extra params.", -2);
    public static final BillingResponse MULTI_ITEM_UNSUPPORTED = of("Client does not support multi-item purchases.", -2);
    public static final BillingResponse PRODUCT_DETAILS_UNSUPPORTED = of("Client does not support ProductDetails.", -2);
    public static final BillingResponse OFFER_TOKENS_UNSUPPORTED = of("Client does not support offer_id_token.", -2);
    public static final BillingResponse TIMED_OUT = of("Timeout communicating with service.", -3);

    private BillingResponses() {
    }

    public static BillingResponse of(String debugMessage, int responseCode) {
        return new BillingResponse(responseCode, debugMessage);
    }
}
