package f6;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Obfuscated kotlin.collections.SetsKt (L = plus(set, element), K = minus(set, element)): hands on to it. */
public final class z_2 {
    private z_2() {
    }

    public static Set L(Set set, Object element) { return SetsKt.plus(set, element); }

    public static Set K(Set set, Object element) { return SetsKt.minus(set, element); }
}
