package inject;

/** javax.inject.Provider as DispatchAdapter implements it: get(). */
public interface ValueProvider {
    Object get();
}
