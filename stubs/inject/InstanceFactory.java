package inject;

/** Dagger InstanceFactory: instance = the value it provides. */
public final class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
