/*
 * Runs one canvas_layer write on the connection it is invoked with, choosing the operation by
 * index. Index 0 deletes through the DAO's delete writer, 1 updates through its update writer, and
 * any other index inserts through its insertion adapter.
 */
package app.zalsario.dao;

import checks.NullChecks;

import kotlin.Unit;

import com.melnetec.poetrymagnets.data.entity.CanvasLayer;

import functions.Callback;

import sqlite.SqlConnection;

public final class CanvasLayerTransactionBody implements Callback {
    public final CanvasLayerDao dao;
    public final CanvasLayer canvasLayer;
    /**
     * Selects the operation; every value other than 0 and 1 means insert.
     */
    public final int index;

    public CanvasLayerTransactionBody(CanvasLayerDao canvasLayerDao, CanvasLayer canvasLayer, int index) {
        this.index = index;
        this.dao = canvasLayerDao;
        this.canvasLayer = canvasLayer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // The argument must be a SqlConnection, or this cast throws ClassCastException.
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                CanvasLayerDao canvasLayerDao = this.dao;
                NullChecks.checkParameter("this$0", canvasLayerDao);
                CanvasLayer canvasLayer = this.canvasLayer;
                NullChecks.checkParameter("$canvasLayer", canvasLayer);
                NullChecks.checkParameter("_connection", sqlConnection);
                canvasLayerDao.deleteAdapter.v(sqlConnection, canvasLayer);
                // Delete and update give back Unit, while the insert branch returns the insertion
                // adapter's own result unchanged.
                return Unit.INSTANCE;
            case 1:
                CanvasLayerDao canvasLayerDao2 = this.dao;
                NullChecks.checkParameter("this$0", canvasLayerDao2);
                CanvasLayer canvasLayer2 = this.canvasLayer;
                NullChecks.checkParameter("$canvasLayer", canvasLayer2);
                NullChecks.checkParameter("_connection", sqlConnection);
                canvasLayerDao2.updateAdapter.v(sqlConnection, canvasLayer2);
                return Unit.INSTANCE;
            default:
                CanvasLayerDao canvasLayerDao3 = this.dao;
                NullChecks.checkParameter("this$0", canvasLayerDao3);
                CanvasLayer canvasLayer3 = this.canvasLayer;
                NullChecks.checkParameter("_connection", sqlConnection);
                return canvasLayerDao3.insertionAdapter.insert(sqlConnection, canvasLayer3);
        }
    }
}
