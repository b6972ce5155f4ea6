/*
 * Each check takes the name or expression text first and the value second, the reverse of
 * Intrinsics, whose checks take the value first.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Renamed kotlin.jvm.internal.Intrinsics (all the NullChecks spellings), called name-first as the decompiled code does: hands on to it. */
public class NullChecks {
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    /**
     * The string goes in as a parameter name, not as the message that
     * Intrinsics.checkNotNull(value, message) would report on null.
     */
    public static void checkNotNull(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void requireNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNullParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkParameterIsNotNull(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkParameterNotNull(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void requireParam(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void requireParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullExpression(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpression(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionNotNull(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionValue(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionValueIsNotNull(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionValueNotNull(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkValue(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void requireValue(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void requireNonNull(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwUninitializedPropertyAccessException(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static void throwUninitializedProperty(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static void throwUninitialized(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
