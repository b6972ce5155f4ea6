package f6;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Obfuscated kotlin.collections.MapsKt (b0 = mapOf(vararg pairs)): hands on to it. */
public final class w_2 {
    private w_2() {
    }

    public static Map b0(Pair... pairs) { return MapsKt.mapOf(pairs); }
}
