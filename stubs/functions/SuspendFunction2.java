package functions;

import kotlin.jvm.functions.Function2;

/** Renamed kotlin.jvm.functions.Function2 (suspend lambdas: invoke(receiver, continuation); used raw): the real interface under this name. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
