// Stand-in for Google Mobile Ads' overlay launch listener.
package overlay;

public interface LaunchListener {
}
