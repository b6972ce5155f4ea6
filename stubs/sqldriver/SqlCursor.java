package sqldriver;

/** androidx.sqlite.SQLiteStatement as the app's own driver over SupportSQLite implements it (app.db.SqlStatementBase). */
public interface SqlCursor extends AutoCloseable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    /** The text comes before the index, in the order R8 left it. */
    void bindText(String value, int index);

    long getLong(int index);

    double getDouble(int index);

    String getText(int index);

    boolean isNull(int index);

    boolean getBoolean();

    int getColumnCount();

    String getColumnName(int index);

    boolean step();

    void reset();

    @Override
    void close() throws java.io.IOException;
}
