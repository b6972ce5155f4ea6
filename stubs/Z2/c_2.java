package Z2;

/** Obfuscated datatransport Priority, as the decompiled code calls it. */
public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
