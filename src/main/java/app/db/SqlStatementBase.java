/*
 * Holds the database, SQL text and closed flag common to the statement types, plus the open-check
 * and a boolean reader built on getLong.
 */
package app.db;

import sqlite.Database;

import errors.ErrorUtils;

public abstract class SqlStatementBase implements sqldriver.SqlCursor {
    public boolean closed;
    public final Database database;
    public final String sql;

    public SqlStatementBase(Database database, String str) {
        this.database = database;
        this.sql = str;
    }

    @Override
    public final boolean getBoolean() {
        // Reads column 0, and any nonzero value is true, so both 2 and -1 give true.
        return getLong(0) != 0L;
    }

    public final void checkOpen() {
        if (this.closed) {
            ErrorUtils.throwError("statement is closed", 21);
            throw null;
        }
    }
}
