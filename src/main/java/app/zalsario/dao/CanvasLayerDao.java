/*
 * Holds the writers for the canvas_layer table and saves a list of layers by running a
 * LambdaDispatcher over it through DialogButtonHelper.runSuspending on this DAO's database.
 */
package app.zalsario.dao;

import app.billing.LambdaDispatcher;

import checks.NullChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import database.Database;

import helpers.DialogButtonHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class CanvasLayerDao {
    public final EntityWriter deleteAdapter;
    public final Database db;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityWriter updateAdapter;

    public CanvasLayerDao(Database database) {
        NullChecks.checkParameter("__db", database);
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter(1);
        // Kinds 2 and 3 pick the canvas_layer delete-by-id and full-row update statements in
        // EntityWriter.
        this.deleteAdapter = new EntityWriter(2);
        this.updateAdapter = new EntityWriter(3);
    }

    public final Object saveLayers(ArrayList arrayList, Continuation<? super kotlin.Unit> continuation) {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, 10, arrayList);
        Object result = DialogButtonHelper.runSuspending(this.db, continuation, lambdaDispatcher, false, true);
        // Returns the suspension marker as is; any other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
