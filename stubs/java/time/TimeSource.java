// Stand-in for Firebase Crashlytics' CurrentTimeProvider.
package time;

/**
 * Declares no method, unlike Crashlytics' CurrentTimeProvider, which has getCurrentTimeMillis().
 */
public interface TimeSource {
}
