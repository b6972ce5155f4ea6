package collections;

import kotlin.collections.MapsKt;

/** Renamed kotlin.collections.MapsKt.mapCapacity: hands on to it. */
public final class Capacities {
    private Capacities() {
    }

    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
