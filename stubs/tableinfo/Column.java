package tableinfo;

/**
 * androidx.room.util.TableInfo.Column with its constructor arguments in the order R8 left them
 * (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull): holds the real column.
 */
public final class Column {
    public final androidx.room.util.TableInfo.Column column;

    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
