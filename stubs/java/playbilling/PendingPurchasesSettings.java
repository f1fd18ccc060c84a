// Stand-in for Play Billing's PendingPurchasesParams (also seen as j1.h_2).
package playbilling;

public final class PendingPurchasesSettings {
    public boolean oneTimeEnabled;
    public boolean subscriptionsEnabled;
}
