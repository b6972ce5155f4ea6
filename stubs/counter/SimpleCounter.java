package counter;

/** A plain counter instance, created on first request by a CounterFactory. */
public final class SimpleCounter implements Counter {
}
