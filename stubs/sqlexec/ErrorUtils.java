package sqlexec;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Misnamed androidx.sqlite.SQLite (execSql = execSQL), as the open delegate calls it: hands on to it. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
