/*
 * Runs SQL that returns no rows through a SupportSQLiteStatement compiled once in the constructor.
 * Bind calls forward to that handle, step executes it in one go and reports no row, and every
 * column reader fails with "no row". All methods except close and reset first check that the
 * statement is still open.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.Database;

import errors.ErrorUtils;

import checks.NullChecks;

import java.io.IOException;

// Statement that produces no rows; reading a column always fails.
public final class SqlStatement extends SqlStatementBase {
    public final SupportSQLiteStatement handle;

    public SqlStatement(Database database, String sql) {
        super(database, sql);

        NullChecks.requireParameter("db", database);
        NullChecks.requireParameter("sql", sql);
        // The compiled handle is reused by every bind and step until close.
        this.handle = database.compileStatement(sql);
    }

    @Override
    public final long getLong(int index) {
        checkOpen();
        ErrorUtils.throwError("no row", 21);
        // If throwError ever returns, throw null still ends the method with a
        // NullPointerException, so no value is returned.
        throw null;
    }

    @Override
    public final boolean isNull(int index) {
        checkOpen();
        ErrorUtils.throwError("no row", 21);
        throw null;
    }

    @Override
    public final String getColumnName(int index) {
        checkOpen();
        ErrorUtils.throwError("no row", 21);
        throw null;
    }

    @Override
    public final boolean step() {
        checkOpen();
        // Each call executes the whole statement; returning false tells the caller there is no row
        // to read.
        this.handle.execute();
        return false;
    }

    @Override
    public final void bindNull(int index) {
        checkOpen();
        this.handle.bindNull(index);
    }

    @Override
    public final void bindDouble(int index, double value) {
        checkOpen();
        this.handle.bindDouble(index, value);
    }

    @Override
    public final void close() throws IOException {
        this.handle.close();
        // closed is set after the handle closes, so later calls fail in checkOpen with "statement
        // is closed".
        this.closed = true;
    }

    @Override
    public final void bindLong(int index, long value) {
        checkOpen();
        this.handle.bindLong(index, value);
    }

    @Override
    public final void bindText(String value, int index) {
        // Arguments arrive as (value, index), but the handle takes (index, value); the index is
        // passed through unchanged.
        NullChecks.requireParameter("value", value);
        checkOpen();
        this.handle.bindString(index, value);
    }

    @Override
    public final String getText(int index) {
        checkOpen();
        ErrorUtils.throwError("no row", 21);
        throw null;
    }

    @Override
    public final int getColumnCount() {
        checkOpen();
        // Zero columns matches the rule that this statement never yields a row.
        return 0;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final double getDouble(int index) {
        checkOpen();
        ErrorUtils.throwError("no row", 21);
        throw null;
    }
}
