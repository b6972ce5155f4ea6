package sqlite;

import androidx.sqlite.SQLiteStatement;

/**
 * androidx.sqlite.SQLiteStatement as the decompiled code spells it (also W0.c_2, db./sql.SqlCursor), with
 * bindText(text, index) in the order R8 left it: hands on to the real statement.
 */
public interface SqlCursor extends W0.c_2 {
    default void bindText(String value, int index) {
        bindText(index, value);
    }

    /** The given statement as this type: itself when it already is one, else a view that hands every call on to it. */
    static SqlCursor of(SQLiteStatement statement) {
        if (statement instanceof SqlCursor) {
            return (SqlCursor) statement;
        }
        return new SqlCursor() {
            @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
            @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
            @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
            @Override public void bindText(int index, String value) { statement.bindText(index, value); }
            @Override public void bindNull(int index) { statement.bindNull(index); }
            @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
            @Override public double getDouble(int index) { return statement.getDouble(index); }
            @Override public long getLong(int index) { return statement.getLong(index); }
            @Override public String getText(int index) { return statement.getText(index); }
            @Override public boolean isNull(int index) { return statement.isNull(index); }
            @Override public int getColumnCount() { return statement.getColumnCount(); }
            @Override public String getColumnName(int index) { return statement.getColumnName(index); }
            @Override public int getColumnType(int index) { return statement.getColumnType(index); }
            @Override public boolean step() { return statement.step(); }
            @Override public void reset() { statement.reset(); }
            @Override public void clearBindings() { statement.clearBindings(); }
            @Override public void close() { statement.close(); }
        };
    }
}
