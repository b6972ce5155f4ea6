package ads.launcher;

/** Measurement flag default provider interface implemented by SettingKey: lookup(first, second). */
public interface DefaultProvider {
    String lookup(String first, String second);
}
