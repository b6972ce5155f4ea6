package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite.db.SupportSQLiteDatabase as the app's driver connection holds it: hands on to it. */
public final class Database {
    public final SupportSQLiteDatabase database;

    public Database(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return database.compileStatement(sql);
    }

    /** Runs a row-returning query (for app.db.SqlArrayStatement). */
    public Cursor query(SupportSQLiteQuery query) {
        return database.query(query);
    }

    public void close() throws java.io.IOException {
        database.close();
    }
}
