package ads.launcher;

/** Measurement consent type (zzje.zza), part of the measurement stand-in. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
