package N0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Obfuscated androidx.room.RoomDatabase, as MainDatabase_Impl overrides it (d = createAutoMigrations,
 * e = createInvalidationTracker, f = createOpenDelegate, k = getRequiredAutoMigrationSpecClasses,
 * l = getRequiredTypeConverterClasses, i = getInvalidationTracker): the real callbacks are bridged to them.
 */
public abstract class H_2 extends database.Database {
    public abstract List d(LinkedHashMap autoMigrationSpecs);

    public abstract l_2 e();

    public abstract M0.K_2 f();

    public abstract Set k();

    public abstract LinkedHashMap l();

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return d(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return f();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return k();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return l();
    }

    /** R8 dropped the generated body (nothing called it); it clears the tables the invalidation tracker was built with. */
    @Override
    public void clearAllTables() {
        performClear(true, i().getTableNames$room_runtime_release());
    }

    public final l_2 i() {
        return (l_2) getInvalidationTracker();
    }

    /** RoomDatabase.internalInitInvalidationTracker(connection), as the open delegate calls it. */
    public final void initInternal(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
