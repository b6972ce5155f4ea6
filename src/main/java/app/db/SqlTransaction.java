/*
 * Runs a suspending block inside a SupportSQLite transaction as a hand-written continuation state
 * machine. The first entry (state 0) begins the transaction and calls the block with this as
 * receiver. If the block suspends, run returns the suspend marker and leaves the transaction open.
 * The resume re-enters at state 1 with the block's result, and both paths then commit.
 */
package app.db;

import androidx.room.Transactor;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Room 2.7's pooled connection over SupportSQLite (androidx.room.driver's SupportSQLitePooledConnection):
 * run = withTransaction(type, block), a suspending call whose state SuspendTransactionContinuation keeps.
 * The transaction is begun as the type asks, marked successful when the block returns and always ended.
 */
public final class SqlTransaction {
    public final SqlConnection connection;

    public SqlTransaction(SqlConnection connection) {
        this.connection = connection;
    }

    public Object run(Object type, Function2 block, k6.c_2 continuation) {
        SuspendTransactionContinuation frame;
        // A resumed call comes back with the sign bit set on state; clearing that bit recovers the
        // real state. Any other continuation gets a fresh frame.
        if (continuation instanceof SuspendTransactionContinuation
                && (((SuspendTransactionContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendTransactionContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendTransactionContinuation(this, continuation);
        }
        Object result = frame.result;
        SupportSQLiteDatabase database;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                database = connection.db.database;
                // DEFERRED maps to a read-only begin and IMMEDIATE to a non-exclusive one; any
                // other type gets an exclusive begin.
                if (type == Transactor.SQLiteTransactionType.DEFERRED) {
                    database.beginTransactionReadOnly();
                } else if (type == Transactor.SQLiteTransactionType.IMMEDIATE) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                // A resumed call skips case 0, so it finds the database to commit here.
                frame.database = connection.db;
                frame.parentCall = this;
                // Set before the block runs so that a suspension resumes into case 1.
                frame.state = 1;
                try {
                    result = block.invoke(this, frame);
                } catch (Throwable failure) {
                    // Ending without setTransactionSuccessful rolls the work back.
                    database.endTransaction();
                    throw failure;
                }
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                database = frame.database.database;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable failure) {
                    database.endTransaction();
                    throw failure;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }
}
