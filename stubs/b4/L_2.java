package b4;

import javax.inject.Provider;

/** Obfuscated dagger DoubleCheck used inside the UMP consent SDK stand-in: b(provider) caches what a() first gets. */
public final class L_2 implements Provider<Object> {
    private static final Object UNSET = new Object();

    private Object provider;
    private volatile Object value = UNSET;

    private L_2(Object provider) {
        this.provider = provider;
    }

    public static L_2 b(Object provider) {
        if (provider instanceof L_2) {
            return (L_2) provider;
        }
        return new L_2(provider);
    }

    public Object a() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    if (!(provider instanceof Provider)) {
                        throw new IllegalStateException("Not a provider: " + provider);
                    }
                    result = ((Provider<?>) provider).get();
                    // Unlike dagger's DoubleCheck, a recursive call from the provider is not
                    // detected and its result gets overwritten here.
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }

    @Override
    public Object get() {
        return a();
    }
}
