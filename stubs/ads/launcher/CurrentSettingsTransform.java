package ads.launcher;

import org.json.JSONObject;

import crashsettings.SettingsData;
import crashsettings.SettingsParser;

/**
 * Crashlytics settings transform for settings version 3 (SettingsV3JsonTransform), part of the Crashlytics
 * stand-in: the stand-in's settings carry no values, so parsing yields empty settings.
 */
public final class CurrentSettingsTransform implements SettingsParser {
    public CurrentSettingsTransform(int kind) {
    }

    @Override
    public SettingsData parse(Object currentTimeProvider, JSONObject json) {
        return new SettingsData();
    }
}
