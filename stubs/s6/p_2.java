package s6;

import kotlin.jvm.functions.Function2;

/** Obfuscated kotlin.jvm.functions.Function2 (f = invoke; used raw): the real invoke hands on to f. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
