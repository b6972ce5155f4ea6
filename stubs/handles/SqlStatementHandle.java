package handles;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite.db.SupportSQLiteStatement as the app's driver statement holds it (bindString takes the text first): hands on to it. */
public final class SqlStatementHandle {
    public final SupportSQLiteStatement statement;

    public SqlStatementHandle(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public void close() throws java.io.IOException {
        statement.close();
    }
}
