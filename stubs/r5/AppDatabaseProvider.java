package r5;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Misnamed room-ktx RoomDatabaseKt (withTransaction), as SettingsRepository calls it: hands on to it. */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    public static Object withTransaction(RoomDatabase database, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }
}
