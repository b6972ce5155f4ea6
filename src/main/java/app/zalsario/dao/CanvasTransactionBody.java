package app.zalsario.dao;

import com.melnetec.poetrymagnets.data.entity.Canvas2;

import functions.Callback;

import kotlin.Unit;

import sqlite.SqlConnection;

/**
 * One transaction step for a single canvas: kind 0 updates the stored row; any other kind stores the
 * canvas (a new one, id 0, is inserted, an existing one updated) and returns its row id.
 */
public final class CanvasTransactionBody implements Callback {
    public final CanvasDao dao;
    public final Canvas2 canvas;
    public final int kind;

    public CanvasTransactionBody(CanvasDao dao, Canvas2 canvas, int kind) {
        this.dao = dao;
        this.canvas = canvas;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        if (this.kind == 0) {
            this.dao.updateAdapter.v(connection, this.canvas);
            return Unit.INSTANCE;
        }
        if (this.canvas.id != 0) {
            this.dao.updateAdapter.v(connection, this.canvas);
            return this.canvas.id;
        }
        return this.dao.insertionAdapter.insert(connection, this.canvas);
    }
}
