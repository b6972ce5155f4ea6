package collections;

/** Another spelling of kotlin.collections.EmptySet (EMPTY): EmptySets under this name. */
public final class SetConstants extends EmptySets {
    private SetConstants() {
    }
}
