package G1;

import s6.l_2;

import kotlin.jvm.functions.Function1;

/** Obfuscated R8 lambda (activity, kind 7, listener): the notification-permission answer handed to the listener. */
public final class f_2 implements l_2 {
    private final Function1<Object, ?> listener;

    public f_2(Object activity, int kind, Function1 listener) {
        this.listener = listener;
    }

    @Override
    public Object h(Object granted) {
        return listener.invoke(granted);
    }
}
