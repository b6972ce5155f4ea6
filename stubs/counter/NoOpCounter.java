package counter;

/** The shared counter that counts nothing (INSTANCE). */
public final class NoOpCounter implements Counter {
    public static final NoOpCounter INSTANCE = new NoOpCounter();

    private NoOpCounter() {
    }
}
