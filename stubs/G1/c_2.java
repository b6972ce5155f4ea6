package G1;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Obfuscated R8 lambda group (kind 3): a LiveData Observer that hands each value to a Kotlin function. */
public final class c_2 implements Observer<Object> {
    private final Function1<Object, ?> function;

    public c_2(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
