package androidx.activity;

/** Obfuscated name of androidx.activity.EdgeToEdge: a/b = DefaultLightScrim/DefaultDarkScrim, c = the cached impl. */
public final class o_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();
    public static t_2 c;

    private o_2() {
    }
}
