package R0;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Obfuscated androidx.room.migration.Migration (a = migrate), as DatabaseMigration extends it: Room's migrate is bridged to a. */
public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(X0.a_2 database);

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        a(new X0.a_2(database));
    }
}
