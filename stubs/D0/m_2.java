package D0;

/** Obfuscated UMP ConsentInformation.OnConsentInfoUpdateSuccessListener (consent SDK stand-in): r() = onConsentInfoUpdateSuccess. */
public interface m_2 {
    void r();
}
