package sqlite;

/** androidx.sqlite.db.SupportSQLiteProgram with the argument order R8 left (text/blob before the index). */
public interface SqlProgram {
    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(String value, int index);

    void bindBlob(byte[] value, int index);

    void bindNull(int index);
}
