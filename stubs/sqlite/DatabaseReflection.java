package sqlite;

import app.data.ValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * androidx.sqlite.db.framework.FrameworkSQLiteDatabase's reflection holder: threadSessionMethod =
 * lazy(NONE) { SQLiteDatabase.getThreadSession }, the lookup being ValueSupplier kind 5.
 */
public final class DatabaseReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueSupplier(5));

    private DatabaseReflection() {
    }
}
