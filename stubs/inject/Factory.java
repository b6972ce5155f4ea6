package inject;

/** dagger Factory (a Provider), as TaggedHolder implements it: get(). */
public interface Factory {
    Object get();
}
