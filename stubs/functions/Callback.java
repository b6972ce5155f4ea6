package functions;

import kotlin.jvm.functions.Function1;

/** Renamed kotlin.jvm.functions.Function1 (every Callback spelling): the real interface under this name. */
public interface Callback<P1, R> extends Function1<P1, R> {
}
