package a7;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Obfuscated androidx.room.util.SQLiteConnectionUtil (t = getLastInsertedRowId): hands on to it. */
public final class b_2 {
    private b_2() {
    }

    public static long t(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getLastInsertedRowId(connection);
    }
}
