package app.db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** androidx.room.util.DBUtil.performBlocking (perform), as the view model calls it: hands the block a sqlite.SqlConnection. */
public final class DbUtil {
    private DbUtil() {
    }

    public static Object perform(RoomDatabase database, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction,
                connection -> block.invoke(sqlite.SqlConnection.of(connection)));
    }
}
