package G1;

import android.view.View;

import W.B0_2;
import W.u_2;

import kotlin.jvm.functions.Function1;

/** Obfuscated OnApplyWindowInsetsListener lambda (binding, activity, callback): the callback maps the insets. */
public final class e_2 implements u_2 {
    private final Function1<Object, ?> callback;

    public e_2(Object binding, Object activity, Function1 callback) {
        this.callback = callback;
    }

    @Override
    public B0_2 i(View view, B0_2 insets) {
        return (B0_2) callback.invoke(insets);
    }
}
