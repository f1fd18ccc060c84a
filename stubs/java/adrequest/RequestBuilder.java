// Stand-in for Google Mobile Ads' AdRequest.Builder.
package adrequest;

/**
 * Unlike AdRequest.Builder, this stub has no setters and no build(); AdRequestData takes the
 * builder itself.
 */
public final class RequestBuilder {
    public RequestBuilder() {
    }
}
