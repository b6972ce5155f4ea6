package crashconfig;

/** Crashlytics SettingsProvider, as MultiDelegate passes it along (Crashlytics stand-in: callers use no member). */
public interface SettingsProvider {
}
