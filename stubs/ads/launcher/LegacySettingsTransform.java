package ads.launcher;

import org.json.JSONObject;

import crashsettings.SettingsData;
import crashsettings.SettingsParser;

/**
 * Crashlytics settings transform for settings versions other than 3 (DefaultSettingsJsonTransform), part of
 * the Crashlytics stand-in: the stand-in's settings carry no values, so parsing yields empty settings.
 */
public final class LegacySettingsTransform implements SettingsParser {
    public LegacySettingsTransform(int kind) {
    }

    @Override
    public SettingsData parse(Object currentTimeProvider, JSONObject json) {
        return new SettingsData();
    }
}
