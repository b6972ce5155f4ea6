package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Obfuscated Transformations' Observer adapter of a Kotlin function: onChanged hands the value to it. */
public final class n0_2 implements Observer<Object> {
    private final Function1<Object, ?> function;

    public n0_2(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
