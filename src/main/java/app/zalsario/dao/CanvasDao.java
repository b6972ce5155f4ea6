/*
 * Gives coroutine-style entry points that save or insert one canvas. Each method wraps a
 * CanvasTransactionBody and passes it, the database and the continuation to
 * DialogButtonHelper.runSuspending, then returns the suspension marker untouched whenever that is
 * what comes back.
 */
package app.zalsario.dao;

import checks.NullChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import database.Database;

import com.melnetec.poetrymagnets.data.entity.Canvas2;

import helpers.DialogButtonHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CanvasDao {
    public final EntityWriter deleteAdapter;
    public final Database db;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityWriter updateAdapter;

    public CanvasDao(Database database) {
        NullChecks.checkParameter("__db", database);
        this.db = database;
        // Writer kind 0 deletes a canvas by id, and kind 1 updates every canvas column, matching
        // the SQL that EntityWriter picks for those kinds.
        this.insertionAdapter = new EntityInsertionAdapter(0);
        this.deleteAdapter = new EntityWriter(0);
        this.updateAdapter = new EntityWriter(1);
    }

    public final Object saveCanvas(Canvas2 canvas, Continuation<? super kotlin.Unit> continuation) {
        CanvasTransactionBody body = new CanvasTransactionBody(this, canvas, 0);
        Object result = DialogButtonHelper.runSuspending(this.db, continuation, body, false, true);
        // A suspended call returns the marker so the caller resumes later; otherwise the result is
        // dropped and Unit reports completion.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Stores the canvas (inserted when new, else updated) and gives its row id. */
    public final Object insert(Canvas2 canvas, Continuation<? super Long> continuation) {
        return DialogButtonHelper.runSuspending(this.db, continuation, new CanvasTransactionBody(this, canvas, 1), false, true);
    }
}
