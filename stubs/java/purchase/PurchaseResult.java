// Stand-in for Play In-App Review's ReviewInfo (also seen as C3.a_2).
package purchase;

public abstract class PurchaseResult {
}
