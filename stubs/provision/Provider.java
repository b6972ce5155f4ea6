package provision;

/** javax.inject.Provider, as TaggedHolder calls it: get(). */
public interface Provider {
    Object get();
}
