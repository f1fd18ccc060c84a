// Stand-in for Firebase Crashlytics' Settings.
package settings;

public final class CachedSettings {
    /** When the settings expire, in milliseconds since the epoch. */
    public long expiresAtMillis;
}
