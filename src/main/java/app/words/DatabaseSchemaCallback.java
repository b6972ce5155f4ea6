/*
 * Defines the SQLite schema of five tables for a Room-style open delegate. createAllTables builds
 * the tables, their indices and a master row holding an identity string; dropAllTables removes the
 * five data tables. onValidateSchema builds an expected description of each table and compares it
 * with what the connection reports. onOpen turns on foreign-key enforcement for every opened
 * connection, then passes the connection to the database object stored at construction. Each
 * column, key and index is written twice, once as SQL and once as an expected description, so a
 * schema change must be made in both places or validation fails.
 */
package app.words;

import opendelegate.OpenDelegate;

import androidx.room.RoomOpenDelegate.ValidationResult;

import tableinfo.TableInfo;

import com.melnetec.poetrymagnets.data.database.MainDatabase_Impl;
import com.google.android.gms.internal.measurement.I1_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import sqlite.SqlConnection;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLite;

import tableinfo.Column;

import androidx.room.util.TableInfo.ForeignKey;

import androidx.room.util.TableInfo.Index;

public final class DatabaseSchemaCallback extends OpenDelegate {

    /**
     * Set once in the constructor and used only by onOpen, which hands each newly opened
     * connection to its initInternal.
     */
    public final MainDatabase_Impl database;

    public DatabaseSchemaCallback(MainDatabase_Impl database) {
        // The first string literal is the same value that createAllTables writes into
        // room_master_table, so the two literals must be changed together; the other two arguments
        // go to the superclass unchanged.
        super(8, "cef588a0e9907b03aafe18754c2fdec3", "034bb884296d1405f772ea63aa731ac6");
        this.database = database;
    }

    @Override
    public final void createAllTables(SqlConnection connection) {
        // canvas declares no foreign key even though it has a word_magnet_list_id column, so its
        // validation block expects an empty key set; is_deleted is its only column with a DEFAULT,
        // which is why its expected description carries "0".
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `canvas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT 0, `word_magnet_list_id` INTEGER, `canvas_color` INTEGER, `magnet_background_color` INTEGER, `automatically_set_magnet_text_color` INTEGER, `magnet_text_color` INTEGER, `controls_bg_color` INTEGER, `original_bg_image_file_name` TEXT, `cropped_bg_image_file_name` TEXT, `cropped_bg_image_matrix` TEXT, `has_style_been_initialized` INTEGER NOT NULL)");
        // Deleting a canvas row removes its canvas_layer rows through ON DELETE CASCADE, but only
        // on connections where onOpen has enabled foreign keys.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `canvas_layer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `canvas_id` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` INTEGER NOT NULL, `rotation` REAL NOT NULL, `word` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`canvas_id`) REFERENCES `canvas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Validation expects exactly this index: this name, not unique, one ascending column.
        // Renaming it here without renaming it in onValidateSchema makes validation fail.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_canvas_layer_canvas_id` ON `canvas_layer` (`canvas_id`)");
        // word_magnet references word_magnet_list before that table is created; SQLite accepts
        // this because a foreign key is resolved when rows are written, not when the table is
        // created.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `word_magnet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `word_magnet_list_id` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`word_magnet_list_id`) REFERENCES `word_magnet_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_word_magnet_word_magnet_list_id` ON `word_magnet` (`word_magnet_list_id`)");
        // Parent table of both word_magnet and word_magnet_import; premium_status is its only
        // column with a default, so a row inserted without it gets 0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `word_magnet_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `title` TEXT NOT NULL, `was_created_by_app` INTEGER NOT NULL, `word_count` INTEGER NOT NULL, `date_created` TEXT NOT NULL, `date_modified` TEXT NOT NULL, `status` INTEGER NOT NULL, `word_magnet_import_id` INTEGER, `is_deleted` INTEGER NOT NULL, `premium_status` INTEGER NOT NULL DEFAULT 0)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `word_magnet_import` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `word_magnet_list_id` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`word_magnet_list_id`) REFERENCES `word_magnet_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_word_magnet_import_word_magnet_list_id` ON `word_magnet_import` (`word_magnet_list_id`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps the table at a single row even if
        // createAllTables runs again on a database that already has the table.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cef588a0e9907b03aafe18754c2fdec3')");
    }

    @Override
    public final void dropAllTables(SqlConnection connection) {
        // Only the five data tables are dropped; SQLite drops each table's indices along with it,
        // and room_master_table stays, its row later overwritten by the INSERT OR REPLACE in
        // createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `canvas`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `canvas_layer`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `word_magnet`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `word_magnet_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `word_magnet_import`");
    }

    /**
     * Nothing runs after table creation; all setup happens in createAllTables.
     */
    @Override
    public final void onCreate(SqlConnection connection) {
    }

    @Override
    public final void onOpen(SqlConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        database.initInternal(connection);
    }

    @Override
    public final void onPreMigrate(SqlConnection connection) {
    }

    @Override
    public final void onPostMigrate(SqlConnection connection) {
        // After migrations, removes full-text-search sync triggers through Room's helper; none of
        // the tables created here are full-text tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Checks the tables in creation order and returns a failed result at the first mismatch,
     * naming the table and giving the expected and found descriptions. Only if all five match does
     * it reach the success result at the end.
     */
    @Override
    public final ValidationResult onValidateSchema(SqlConnection connection) {

        // canvas
        final Map<String, Column> _columnsCanvas = new LinkedHashMap<>();
        // Each Column mirrors one column of the CREATE statement. id is the only column given 1 as
        // its first argument, matching its PRIMARY KEY; the fifth argument is the SQL default or
        // null; the last flag follows NOT NULL, so title gets true and word_magnet_list_id gets
        // false.
        _columnsCanvas.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        _columnsCanvas.put("title", new Column(0, 1, "title", "TEXT", null, true));
        // The expected default "0" matches DEFAULT 0 in the SQL; removing the default in only one
        // of the two places causes a mismatch.
        _columnsCanvas.put("is_deleted", new Column(0, 1, "is_deleted", "INTEGER", "0", true));
        _columnsCanvas.put("word_magnet_list_id", new Column(0, 1, "word_magnet_list_id", "INTEGER", null, false));
        _columnsCanvas.put("canvas_color", new Column(0, 1, "canvas_color", "INTEGER", null, false));
        _columnsCanvas.put("magnet_background_color", new Column(0, 1, "magnet_background_color", "INTEGER", null, false));
        _columnsCanvas.put("automatically_set_magnet_text_color", new Column(0, 1, "automatically_set_magnet_text_color", "INTEGER", null, false));
        _columnsCanvas.put("magnet_text_color", new Column(0, 1, "magnet_text_color", "INTEGER", null, false));
        _columnsCanvas.put("controls_bg_color", new Column(0, 1, "controls_bg_color", "INTEGER", null, false));
        _columnsCanvas.put("original_bg_image_file_name", new Column(0, 1, "original_bg_image_file_name", "TEXT", null, false));
        _columnsCanvas.put("cropped_bg_image_file_name", new Column(0, 1, "cropped_bg_image_file_name", "TEXT", null, false));
        _columnsCanvas.put("cropped_bg_image_matrix", new Column(0, 1, "cropped_bg_image_matrix", "TEXT", null, false));
        _columnsCanvas.put("has_style_been_initialized", new Column(0, 1, "has_style_been_initialized", "INTEGER", null, true));
        // canvas has no foreign keys or indices, so both expected sets stay empty.
        final Set<ForeignKey> _foreignKeysCanvas = new LinkedHashSet<>();
        final Set<Index> _indicesCanvas = new LinkedHashSet<>();
        final TableInfo _infoCanvas = new TableInfo("canvas", _columnsCanvas, _foreignKeysCanvas, _indicesCanvas);
        final TableInfo _existingCanvas = I1_2.s(connection, "canvas");
        // Any difference in columns, keys or indices returns immediately, and the four tables
        // after canvas are not examined.
        if (!_infoCanvas.equals(_existingCanvas)) {
            return new ValidationResult(false, "canvas(com.melnetec.poetrymagnets.data.entity.Canvas).\n Expected:\n" + _infoCanvas + "\n Found:\n" + _existingCanvas);
        }

        // canvas_layer
        final Map<String, Column> _columnsCanvasLayer = new LinkedHashMap<>();
        _columnsCanvasLayer.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        _columnsCanvasLayer.put("canvas_id", new Column(0, 1, "canvas_id", "INTEGER", null, true));
        _columnsCanvasLayer.put("x", new Column(0, 1, "x", "REAL", null, true));
        _columnsCanvasLayer.put("y", new Column(0, 1, "y", "REAL", null, true));
        _columnsCanvasLayer.put("z", new Column(0, 1, "z", "INTEGER", null, true));
        _columnsCanvasLayer.put("rotation", new Column(0, 1, "rotation", "REAL", null, true));
        _columnsCanvasLayer.put("word", new Column(0, 1, "word", "TEXT", null, true));
        _columnsCanvasLayer.put("is_deleted", new Column(0, 1, "is_deleted", "INTEGER", "0", true));
        final Set<ForeignKey> _foreignKeysCanvasLayer = new LinkedHashSet<>();
        // Arguments follow the SQL clause: referenced table canvas, CASCADE on delete, NO ACTION
        // on update, and local column canvas_id mapped to canvas.id.
        _foreignKeysCanvasLayer.add(new ForeignKey("canvas", "CASCADE", "NO ACTION", CollectionsKt.listOf("canvas_id"), CollectionsKt.listOf("id")));
        final Set<Index> _indicesCanvasLayer = new LinkedHashSet<>();
        // Matches the CREATE INDEX statement: not unique, the single column canvas_id, and ASC
        // because the statement gives no order and SQLite sorts ascending by default.
        _indicesCanvasLayer.add(new Index("index_canvas_layer_canvas_id", false, CollectionsKt.listOf("canvas_id"), CollectionsKt.listOf("ASC")));
        final TableInfo _infoCanvasLayer = new TableInfo("canvas_layer", _columnsCanvasLayer, _foreignKeysCanvasLayer, _indicesCanvasLayer);
        final TableInfo _existingCanvasLayer = I1_2.s(connection, "canvas_layer");
        if (!_infoCanvasLayer.equals(_existingCanvasLayer)) {
            return new ValidationResult(false, "canvas_layer(com.melnetec.poetrymagnets.data.entity.CanvasLayer).\n Expected:\n" + _infoCanvasLayer + "\n Found:\n" + _existingCanvasLayer);
        }

        // word_magnet
        final Map<String, Column> _columnsZalsaRio = new LinkedHashMap<>();
        _columnsZalsaRio.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        _columnsZalsaRio.put("word", new Column(0, 1, "word", "TEXT", null, true));
        _columnsZalsaRio.put("word_magnet_list_id", new Column(0, 1, "word_magnet_list_id", "INTEGER", null, true));
        // Unlike canvas and canvas_layer, is_deleted has no default here or in the SQL, so every
        // insert into word_magnet must supply it.
        _columnsZalsaRio.put("is_deleted", new Column(0, 1, "is_deleted", "INTEGER", null, true));
        final Set<ForeignKey> _foreignKeysZalsaRio = new LinkedHashSet<>();
        // Same cascade pattern: deleting a word_magnet_list row removes its word_magnet rows while
        // enforcement is on.
        _foreignKeysZalsaRio.add(new ForeignKey("word_magnet_list", "CASCADE", "NO ACTION", CollectionsKt.listOf("word_magnet_list_id"), CollectionsKt.listOf("id")));
        final Set<Index> _indicesZalsaRio = new LinkedHashSet<>();
        _indicesZalsaRio.add(new Index("index_word_magnet_word_magnet_list_id", false, CollectionsKt.listOf("word_magnet_list_id"), CollectionsKt.listOf("ASC")));
        final TableInfo _infoZalsaRio = new TableInfo("word_magnet", _columnsZalsaRio, _foreignKeysZalsaRio, _indicesZalsaRio);
        final TableInfo _existingZalsaRio = I1_2.s(connection, "word_magnet");
        if (!_infoZalsaRio.equals(_existingZalsaRio)) {
            return new ValidationResult(false, "word_magnet(com.melnetec.poetrymagnets.data.entity.ZalsaRio).\n Expected:\n" + _infoZalsaRio + "\n Found:\n" + _existingZalsaRio);
        }

        // word_magnet_list
        final Map<String, Column> _columnsZalsaRioList = new LinkedHashMap<>();
        _columnsZalsaRioList.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        _columnsZalsaRioList.put("key", new Column(0, 1, "key", "TEXT", null, false));
        _columnsZalsaRioList.put("title", new Column(0, 1, "title", "TEXT", null, true));
        _columnsZalsaRioList.put("was_created_by_app", new Column(0, 1, "was_created_by_app", "INTEGER", null, true));
        _columnsZalsaRioList.put("word_count", new Column(0, 1, "word_count", "INTEGER", null, true));
        _columnsZalsaRioList.put("date_created", new Column(0, 1, "date_created", "TEXT", null, true));
        _columnsZalsaRioList.put("date_modified", new Column(0, 1, "date_modified", "TEXT", null, true));
        _columnsZalsaRioList.put("status", new Column(0, 1, "status", "INTEGER", null, true));
        // word_magnet_import_id is a nullable column with no foreign key, so this table's expected
        // key set stays empty even though word_magnet_import points back here.
        _columnsZalsaRioList.put("word_magnet_import_id", new Column(0, 1, "word_magnet_import_id", "INTEGER", null, false));
        _columnsZalsaRioList.put("is_deleted", new Column(0, 1, "is_deleted", "INTEGER", null, true));
        // Expected default "0" matches premium_status DEFAULT 0 in the CREATE statement.
        _columnsZalsaRioList.put("premium_status", new Column(0, 1, "premium_status", "INTEGER", "0", true));
        final Set<ForeignKey> _foreignKeysZalsaRioList = new LinkedHashSet<>();
        final Set<Index> _indicesZalsaRioList = new LinkedHashSet<>();
        final TableInfo _infoZalsaRioList = new TableInfo("word_magnet_list", _columnsZalsaRioList, _foreignKeysZalsaRioList, _indicesZalsaRioList);
        final TableInfo _existingZalsaRioList = I1_2.s(connection, "word_magnet_list");
        if (!_infoZalsaRioList.equals(_existingZalsaRioList)) {
            return new ValidationResult(false, "word_magnet_list(com.melnetec.poetrymagnets.data.entity.ZalsaRioList).\n Expected:\n" + _infoZalsaRioList + "\n Found:\n" + _existingZalsaRioList);
        }

        // word_magnet_import
        final Map<String, Column> _columnsZalsaRioImport = new LinkedHashMap<>();
        _columnsZalsaRioImport.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        _columnsZalsaRioImport.put("text", new Column(0, 1, "text", "TEXT", null, true));
        _columnsZalsaRioImport.put("word_magnet_list_id", new Column(0, 1, "word_magnet_list_id", "INTEGER", null, true));
        _columnsZalsaRioImport.put("is_deleted", new Column(0, 1, "is_deleted", "INTEGER", null, true));
        final Set<ForeignKey> _foreignKeysZalsaRioImport = new LinkedHashSet<>();
        // Same cascade as word_magnet: deleting a word_magnet_list row also removes its
        // word_magnet_import rows.
        _foreignKeysZalsaRioImport.add(new ForeignKey("word_magnet_list", "CASCADE", "NO ACTION", CollectionsKt.listOf("word_magnet_list_id"), CollectionsKt.listOf("id")));
        final Set<Index> _indicesZalsaRioImport = new LinkedHashSet<>();
        _indicesZalsaRioImport.add(new Index("index_word_magnet_import_word_magnet_list_id", false, CollectionsKt.listOf("word_magnet_list_id"), CollectionsKt.listOf("ASC")));
        final TableInfo _infoZalsaRioImport = new TableInfo("word_magnet_import", _columnsZalsaRioImport, _foreignKeysZalsaRioImport, _indicesZalsaRioImport);
        final TableInfo _existingZalsaRioImport = I1_2.s(connection, "word_magnet_import");
        if (!_infoZalsaRioImport.equals(_existingZalsaRioImport)) {
            return new ValidationResult(false, "word_magnet_import(com.melnetec.poetrymagnets.data.entity.ZalsaRioImport).\n Expected:\n" + _infoZalsaRioImport + "\n Found:\n" + _existingZalsaRioImport);
        }

        // Reached only after all five tables compare equal; a null message goes with the success
        // result.
        return new ValidationResult(true, null);
    }
}
