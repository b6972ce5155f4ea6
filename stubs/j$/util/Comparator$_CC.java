package j$.util;

import java.util.Comparator;
import java.util.function.Function;

/** Desugared companion of java.util.Comparator's static methods (desugar_jdk_libs does not ship it): hands on to Comparator. */
public final class Comparator$_CC {
    private Comparator$_CC() {
    }

    public static <T, U> Comparator<T> comparing(Function<? super T, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
        return Comparator.comparing(keyExtractor, keyComparator);
    }
}
