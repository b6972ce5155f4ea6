package f3;

/** Obfuscated Firebase datatransport LogEventDropped.Reason (only the constant the app names). */
public enum c_2 {
    INVALID_PAYLOD
}
