package sqlite;

import androidx.sqlite.SQLiteConnection;

/**
 * androidx.sqlite.SQLiteConnection as the decompiled code spells it (also W0.a_2, db./sql./connection.SqlConnection):
 * Room's own connections are handed to the project's code through {@link #of}, so that prepare gives a
 * {@link SqlCursor} and the casts in the DAOs hold.
 */
public interface SqlConnection extends W0.a_2 {
    @Override
    SqlCursor prepare(String sql);

    /** The given connection as this type: itself when it already is one, else a view that hands every call on to it. */
    static SqlConnection of(SQLiteConnection connection) {
        if (connection instanceof SqlConnection) {
            return (SqlConnection) connection;
        }
        return new SqlConnection() {
            @Override
            public SqlCursor prepare(String sql) {
                return SqlCursor.of(connection.prepare(sql));
            }

            @Override
            public void close() {
                connection.close();
            }
        };
    }
}
