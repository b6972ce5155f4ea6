/*
 * Runs transaction blocks against the database held by a ConnectionHolder, whose delegate must be
 * a DatabaseHolder. Each call wraps the holder's current database in a fresh SqlConnection inside
 * a SqlTransaction and hands it to the block with the continuation. The block's return value is
 * passed back unchanged. Closing the runner closes the DatabaseHolder.
 */
package app.db;

import holders.ConnectionHolder;

import sqlite.DatabaseHolder;

import java.io.IOException;

import functions.SuspendFunction2;

import k6.c_2;

public final class SqlTransactionRunner implements pool.TransactionDriver {
    public final ConnectionHolder holder;

    public SqlTransactionRunner(ConnectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void close() throws IOException {
        DatabaseHolder databaseHolder = (DatabaseHolder) this.holder.delegate;
        databaseHolder.close();
    }

    @Override
    public final Object transaction(boolean readOnly, SuspendFunction2 block, c_2 continuation) {
        DatabaseHolder databaseHolder = (DatabaseHolder) this.holder.delegate;
        return block.invoke(new SqlTransaction(new SqlConnection(databaseHolder.getDatabase())), continuation);
    }
}
