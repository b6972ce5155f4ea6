/*
 * Inserts canvases or canvas layers through a Room insert adapter built once in the constructor
 * and chosen by kind: 0 writes the canvas table, any other value the canvas_layer table. The id is
 * bound through nullif(?, 0), so an id of 0 gets a new row id, while OR ABORT makes an id that
 * already exists fail the insert. Nullable canvas fields pass through bindLong and bindText, which
 * write NULL for null.
 */
package app.zalsario.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CanvasLayer;

/**
 * Room's androidx.room.EntityInsertAdapter as R8 merged the canvas insert adapters into one class
 * (kind 0 = canvas, 1 = canvas_layer); insert = insertAndReturnId, w = insert of several.
 */
public final class EntityInsertionAdapter {
    public final int kind;
    /**
     * The anonymous adapter captures the constructor's kind, and its createQuery and bind test the
     * same kind == 0 condition, so the SQL and the bound values refer to the same table.
     */
    private final EntityInsertAdapter<Object> adapter;

    public EntityInsertionAdapter(int kind) {
        this.kind = kind;
        this.adapter = new EntityInsertAdapter<Object>() {
            @Override
            protected String createQuery() {
                if (kind == 0) {
                    return "INSERT OR ABORT INTO `canvas` (`id`,`title`,`is_deleted`,`word_magnet_list_id`,`canvas_color`,`magnet_background_color`,`automatically_set_magnet_text_color`,`magnet_text_color`,`controls_bg_color`,`original_bg_image_file_name`,`cropped_bg_image_file_name`,`cropped_bg_image_matrix`,`has_style_been_initialized`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
                }
                return "INSERT OR ABORT INTO `canvas_layer` (`id`,`canvas_id`,`x`,`y`,`z`,`rotation`,`word`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Object entity) {
                if (kind == 0) {
                    Canvas2 canvas = (Canvas2) entity;
                    statement.bindLong(1, canvas.id);
                    statement.bindText(2, canvas.title);
                    statement.bindLong(3, canvas.isDeleted ? 1 : 0);
                    bindLong(statement, 4, canvas.zalsaRioListId);
                    bindLong(statement, 5, canvas.canvasColor);
                    bindLong(statement, 6, canvas.magnetBackgroundColor);
                    // The text-colour flag has three states: null is stored as NULL, true as 1 and
                    // false as 0.
                    Boolean automatic = canvas.automaticallySetMagnetTextColor;
                    bindLong(statement, 7, automatic == null ? null : (automatic ? 1 : 0));
                    bindLong(statement, 8, canvas.magnetTextColor);
                    bindLong(statement, 9, canvas.controlsBgColor);
                    bindText(statement, 10, canvas.originalBgImageFileName);
                    bindText(statement, 11, canvas.croppedBgImageFileName);
                    bindText(statement, 12, canvas.croppedBgImageMatrix);
                    statement.bindLong(13, canvas.hasStyleBeenInitialized ? 1 : 0);
                } else {
                    CanvasLayer layer = (CanvasLayer) entity;
                    statement.bindLong(1, layer.id);
                    statement.bindLong(2, layer.canvasId);
                    // Position and rotation are stored as doubles, while z is bound as an integer.
                    statement.bindDouble(3, layer.x);
                    statement.bindDouble(4, layer.y);
                    statement.bindLong(5, layer.z);
                    statement.bindDouble(6, layer.rotation);
                    statement.bindText(7, layer.word);
                    statement.bindLong(8, layer.isDeleted ? 1 : 0);
                }
            }
        };
    }

    /**
     * Widens any Number through longValue, so an Integer colour of -1 is stored as -1.
     */
    private static void bindLong(SQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * Returns the row id of the inserted entity, the new one when its id was 0.
     */
    public long insert(W0.a_2 connection, Object entity) {
        return adapter.insertAndReturnId(connection, entity);
    }

    /**
     * Inserts each entity of the iterable in turn and returns no row ids.
     */
    public void w(W0.a_2 connection, Iterable entities) {
        adapter.insert(connection, entities);
    }
}
