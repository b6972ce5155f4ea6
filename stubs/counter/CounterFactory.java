package counter;

/** Counter factory interface merged into TaggedHolder: getCounter(index). */
public interface CounterFactory {
    Counter getCounter(int index);
}
