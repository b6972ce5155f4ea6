package room;

/**
 * androidx.room.RoomSQLiteQuery's state as the merged query binder reads it (sql, bindingTypes and the
 * binding arrays; slots are 1-based, as RoomSQLiteQuery.init allocates them).
 */
public final class RoomQuery {
    public final String sql;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public RoomQuery(String sql, int argCount) {
        int capacity = argCount + 1;
        this.sql = sql;
        this.bindingTypes = new int[capacity];
        this.longBindings = new long[capacity];
        this.doubleBindings = new double[capacity];
        this.stringBindings = new String[capacity];
        this.blobBindings = new byte[capacity][];
    }
}
