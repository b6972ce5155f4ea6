package settings;

/** Crashlytics' settings (internal.settings.Settings) as the merged handler casts them; nothing reads them here. */
public class AppSettings {
}
