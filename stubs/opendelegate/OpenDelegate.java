/*
 * Each connection callback here is final and wraps its SQLiteConnection through SqlConnection.of
 * before calling the abstract overload of the same name, so subclasses implement only the
 * SqlConnection forms.
 */
package opendelegate;

import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.sqlite.SQLiteConnection;

import sqlite.SqlConnection;

/**
 * androidx.room.RoomOpenDelegate as DatabaseSchemaCallback extends it, with its callbacks taking a
 * sqlite.SqlConnection: Room's callbacks are bridged to them.
 */
public abstract class OpenDelegate extends M0.K_2 {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(SqlConnection connection);

    public abstract void dropAllTables(SqlConnection connection);

    public abstract void onCreate(SqlConnection connection);

    public abstract void onOpen(SqlConnection connection);

    public abstract void onPreMigrate(SqlConnection connection);

    public abstract void onPostMigrate(SqlConnection connection);

    public abstract ValidationResult onValidateSchema(SqlConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(SqlConnection.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(SqlConnection.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(SqlConnection.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(SqlConnection.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(SqlConnection.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(SqlConnection.of(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        return onValidateSchema(SqlConnection.of(connection));
    }
}
