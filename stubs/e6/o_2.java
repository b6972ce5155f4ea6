package e6;

/** Obfuscated kotlin.Unit holder (field a = Unit.INSTANCE), as the decompiled code reads it. */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
