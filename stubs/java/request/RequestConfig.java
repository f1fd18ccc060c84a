// Stand-in for Google Mobile Ads' request configuration, as the ad-info reporter takes it.
package request;

public final class RequestConfig {
}
