package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite.db.SupportSQLiteOpenHelper as the app's driver pool holds it (getDatabase = getWritableDatabase): hands on to it. */
public final class DatabaseHolder {
    public final SupportSQLiteOpenHelper openHelper;

    public DatabaseHolder(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public Database getDatabase() {
        return new Database(openHelper.getWritableDatabase());
    }

    public void close() {
        openHelper.close();
    }
}
