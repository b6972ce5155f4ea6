package b4;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Obfuscated UMP form loader, part of the consent SDK stand-in: a = component-holder provider, b = executor,
 * c = the loaded consent form, d = the loaded privacy-options form. The stand-in has no forms, so both stay empty.
 */
public final class k_2 {
    public final L_2 a;
    public final Executor b;
    public final AtomicReference<Object> c = new AtomicReference<>();
    public final AtomicReference<Object> d = new AtomicReference<>();

    public k_2(L_2 componentHolder, Executor executor) {
        this.a = componentHolder;
        this.b = executor;
    }
}
