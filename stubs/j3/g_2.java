package j3;

/** Obfuscated datatransport event metadata entry (a = name, b = value), as the decompiled code builds it. */
public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
