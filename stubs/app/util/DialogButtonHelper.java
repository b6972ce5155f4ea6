package app.util;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/** Misnamed androidx.room.util.DBUtil.performBlocking (execute): the same as app.db.DbUtil.perform, which it hands on to. */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static Object execute(RoomDatabase database, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return app.db.DbUtil.perform(database, block, isReadOnly, inTransaction);
    }
}
