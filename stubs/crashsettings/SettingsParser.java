package crashsettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crashlytics SettingsJsonTransform: parse(currentTimeProvider, json) = buildFromJson. The time provider
 * is, in the decompiled code, the merged LegacySettingsTransform.
 */
public interface SettingsParser {
    SettingsData parse(Object currentTimeProvider, JSONObject json) throws JSONException;
}
