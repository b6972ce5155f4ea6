package counter;

/** Counter handed out by a CounterFactory (TaggedHolder uses no member of it). */
public interface Counter {
}
