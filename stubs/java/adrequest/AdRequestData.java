// Stand-in for Google Mobile Ads' AdRequest.
package adrequest;

public final class AdRequestData {
    /** What the loaders are handed; the request has no settings of its own here. */
    public final RequestBuilder internalRequest;

    public AdRequestData(RequestBuilder builder) {
        this.internalRequest = builder;
    }
}
