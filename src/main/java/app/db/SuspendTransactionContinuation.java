/*
 * Continuation for SqlTransaction.run that keeps the database, the calling transaction, the
 * resumed result and a state value between suspensions.
 */
package app.db;

import sqlite.Database;

import k6.c_2;

public final class SuspendTransactionContinuation extends c_2 {
    public Database database;
    public final SqlTransaction owner;
    public SqlTransaction parentCall;
    public Object result;
    public int state;

    public SuspendTransactionContinuation(SqlTransaction sqlTransaction, c_2 continuation) {
        super(continuation);
        this.owner = sqlTransaction;
    }

    // Resumes the suspended transaction call with the given result.
    @Override
    public final Object o(Object value) {
        this.result = value;
        // Sets the sign bit while leaving the lower bits of state unchanged, then re-enters run
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
