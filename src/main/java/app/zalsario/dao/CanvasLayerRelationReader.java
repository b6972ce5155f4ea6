/*
 * Fills pre-seeded layer lists with one query. The caller passes a map whose keys are canvas ids
 * and whose values are lists, and each canvas_layer row is appended to the list of its canvas_id.
 * An empty map runs no query, and a map with more than 999 keys is handed to j0_2.E before any SQL
 * is built.
 */
package app.zalsario.dao;

import androidx.datastore.preferences.protobuf.j0_2;

import app.billing.LambdaDispatcher;

import checks.NullChecks;

import collection.LongKeyMap;

import com.google.android.gms.internal.measurement.z1_2;

import database.Database;

import com.melnetec.poetrymagnets.data.entity.CanvasLayer;

import sqlite.SqlConnection;
import sqlite.SqlCursor;

import androidx.room.util.StringUtil;

import java.util.List;

public final class CanvasLayerRelationReader {
    public final Database db;

    public CanvasLayerRelationReader(Database database) {
        NullChecks.checkParameter("__db", database);
        this.db = database;
    }

    public final void readLayersByCanvasId(SqlConnection sqlConnection, LongKeyMap layersByCanvasId) {
        if (layersByCanvasId.size() != 0) {
            // Large key sets are split into chunks that stay under the bind-argument limit.
            if (layersByCanvasId.size() > 999) {
                j0_2.E(layersByCanvasId, new LambdaDispatcher(this, 12, sqlConnection));
                return;
            }
            StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `id`,`canvas_id`,`x`,`y`,`z`,`rotation`,`word`,`is_deleted` FROM `canvas_layer` WHERE `canvas_id` IN (");
            z1_2.e(layersByCanvasId.size(), builder);
            builder.append(")");
            String query = builder.toString();
            NullChecks.checkValue("toString(...)", query);
            SqlCursor statement = sqlConnection.prepare(query);
            int count = layersByCanvasId.size();
            // Bind positions are 1-based, so map positions 0 and 1 go to placeholders 1 and 2; for
            // keys 3 and 7 the query binds 3 first, then 7.
            int argIndex = 1;
            for (int position = 0; position < count; position++) {
                statement.bindLong(argIndex, layersByCanvasId.keyAt(position));
                argIndex++;
            }
            try {
                NullChecks.checkParameter("stmt", statement);
                int canvasIdColumn = com.bumptech.glide.c_2.h(statement, "canvas_id");
                // When the lookup yields -1, no row is read and every list stays as it was passed
                // in.
                if (canvasIdColumn != -1) {
                    while (statement.step()) {
                        List list = (List) layersByCanvasId.get(statement.getLong(canvasIdColumn));
                        // Rows whose canvas_id has no key are skipped. Fields are read by position
                        // in the SELECT order, and is_deleted becomes true for any nonzero value.
                        if (list != null) {
                            list.add(new CanvasLayer(statement.getLong(0), statement.getLong(1), (float) statement.getDouble(2), (float) statement.getDouble(3), (int) statement.getLong(4), (float) statement.getDouble(5), statement.getText(6), ((int) statement.getLong(7)) != 0));
                        }
                    }
                }
            } finally {
                // Closing in finally releases the statement even if a read or a constructor
                // throws.
                statement.close();
            }
        }
    }
}
