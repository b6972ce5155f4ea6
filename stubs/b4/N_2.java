package b4;

import javax.inject.Provider;

/** Obfuscated dagger InstanceFactory used inside the UMP consent SDK stand-in: a() gives the instance it was built with. */
public final class N_2 implements Provider<Object> {
    private final Object instance;

    public N_2(Object instance) {
        this.instance = instance;
    }

    public Object a() {
        return instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
