package app.util;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Misnamed androidx.room.util.DBUtil.performBlocking (execute): hands the block a sqlite.SqlConnection. */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static Object execute(RoomDatabase database, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction,
                connection -> block.invoke(sqlite.SqlConnection.of(connection)));
    }
}
