package functions;

import kotlin.jvm.functions.Function0;

/** Renamed kotlin.jvm.functions.Function0 (every CoroutineAction spelling): the real interface under this name. */
public interface CoroutineAction<R> extends Function0<R> {
}
