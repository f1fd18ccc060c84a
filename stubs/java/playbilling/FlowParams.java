// Stand-in for Play Billing's BillingFlowParams.
package playbilling;

public final class FlowParams {
    public boolean hasSkuPackage;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    /** A billingparams.ParamsHolder. */
    public Object updateParams;
    public Object skuDetailsList;
    public boolean offerPersonalized;
    /** A play_billing.f_2 list of ProductParams. */
    public Object productParamsList;

    public FlowParams(int unused) {
    }

    public String accountId() {
        return obfuscatedAccountId;
    }
}
