// Stand-in for Firebase Crashlytics' settings cache and parser.
package settings;

import org.json.JSONObject;

public interface SettingsSource {
    /** The cached settings JSON, or null. */
    JSONObject readCached();

    CachedSettings parse(JSONObject json);
}
