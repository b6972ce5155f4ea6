package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Renamed kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (kotlinClassOf): hands on to it. */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static KClass kotlinClassOf(Class type) { return Reflection.getOrCreateKotlinClass(type); }
}
