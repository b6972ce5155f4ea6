package X0;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Obfuscated androidx.sqlite.db.SupportSQLiteDatabase as migrations receive it (m = execSQL, E = execSQL with
 * arguments, h = beginTransaction, D = setTransactionSuccessful, g = endTransaction): hands on to it.
 */
public final class a_2 {
    public final SupportSQLiteDatabase database;

    public a_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void m(String sql) {
        database.execSQL(sql);
    }

    public void E(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public void h() {
        database.beginTransaction();
    }

    public void D() {
        database.setTransactionSuccessful();
    }

    public void g() {
        database.endTransaction();
    }
}
