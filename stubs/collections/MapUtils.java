package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Renamed kotlin.collections.MapsKt helpers (mapCapacity, putAll(pairs)): each hands on to the stdlib. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void putAllPairs(Map map, Pair[] pairs) { MapsKt.putAll(map, pairs); }
}
