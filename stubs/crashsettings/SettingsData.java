package crashsettings;

/** Crashlytics Settings, as a SettingsParser returns them (Crashlytics stand-in: callers use no member). */
public class SettingsData {
}
