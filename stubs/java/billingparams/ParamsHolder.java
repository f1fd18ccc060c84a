// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package billingparams;

public final class ParamsHolder {
    public Object token;
    public int mode;
    public Object externalId;
}
