package t6;

import kotlin.jvm.internal.Intrinsics;

/** Obfuscated name of kotlin.jvm.internal.Intrinsics, as the decompiled code calls it (name first): hands on to it. */
public final class j_2 {
    /** areEqual */
    public static boolean a(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    /** checkNotNull */
    public static void c(Object value) { Intrinsics.checkNotNull(value); }
    /** checkNotNullExpressionValue */
    public static void e(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    /** checkNotNullParameter */
    public static void f(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    /** throwUninitializedPropertyAccessException */
    public static void k(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
