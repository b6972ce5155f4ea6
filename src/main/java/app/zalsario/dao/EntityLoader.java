/*
 * Both branches run the same two-pass read over a single-id SELECT. The first pass steps through
 * every result row and seeds a LongKeyMap with one empty list per id. The statement is then reset,
 * and the owner fills those lists with a batched child query on the same connection. A second step
 * builds the parent from the first row and pairs it with its list; no matching row gives null, and
 * any throwable is rethrown unchecked.
 */
package app.zalsario.dao;

import checks.NullChecks;

import collection.LongKeyMap;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.WordPack;

import functions.Callback;

import helpers.DialogButtonHelper;

import j$.time.LocalDate;

import sqlite.SqlConnection;
import sqlite.SqlCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one row by id together with its child rows. Index 0 reads a canvas with its layers through
 * a CanvasLayerRelationReader owner. Any other index reads a word_magnet_list with its magnets
 * through a ZalsaRioLoader owner. The owner must be of the class its index expects, or the cast
 * fails.
 */
public final class EntityLoader implements Callback {
    /**
     * Bound to the single placeholder as the id of the parent row to load.
     */
    public final long id;
    public final Object owner;
    /**
     * 0 selects the canvas branch; every other value selects the word_magnet_list branch.
     */
    public final int index;

    public EntityLoader(long id, Object owner, int index) {
        this.index = index;
        this.id = id;
        this.owner = owner;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        // The catch wraps the whole switch, so the IllegalStateExceptions thrown below also leave
        // through rethrow, unchanged.
        try {
            int i = this.index;
            Object target = this.owner;
            long rowId = this.id;
            switch (i) {
                case 0: {
                    // The connection cast and the owner cast both throw ClassCastException if the
                    // caller passes the wrong types for index 0.
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    CanvasLayerRelationReader canvasLayerRelationReader = (CanvasLayerRelationReader) target;
                    NullChecks.checkParameter("this$0", canvasLayerRelationReader);
                    NullChecks.checkParameter("_connection", sqlConnection);
                    // IS acts like = for the bound non-null id; SELECT * leaves the column order
                    // to the table definition.
                    SqlCursor statement = sqlConnection.prepare("SELECT * FROM canvas WHERE `id` IS ?");
                    try {
                        // The id is bound before any step, so both passes see the same filtered
                        // rows.
                        statement.bindLong(1, rowId);
                        int idColumn = com.bumptech.glide.c_2.m(statement, "id");
                        int titleColumn = com.bumptech.glide.c_2.m(statement, "title");
                        int isDeletedColumn = com.bumptech.glide.c_2.m(statement, "is_deleted");
                        int zalsaRioListIdColumn = com.bumptech.glide.c_2.m(statement, "word_magnet_list_id");
                        int canvasColorColumn = com.bumptech.glide.c_2.m(statement, "canvas_color");
                        int magnetBackgroundColorColumn = com.bumptech.glide.c_2.m(statement, "magnet_background_color");
                        int automaticallySetMagnetTextColorColumn = com.bumptech.glide.c_2.m(statement, "automatically_set_magnet_text_color");
                        int magnetTextColorColumn = com.bumptech.glide.c_2.m(statement, "magnet_text_color");
                        int controlsBgColorColumn = com.bumptech.glide.c_2.m(statement, "controls_bg_color");
                        int originalBgImageFileNameColumn = com.bumptech.glide.c_2.m(statement, "original_bg_image_file_name");
                        int croppedBgImageFileNameColumn = com.bumptech.glide.c_2.m(statement, "cropped_bg_image_file_name");
                        int croppedBgImageMatrixColumn = com.bumptech.glide.c_2.m(statement, "cropped_bg_image_matrix");
                        int hasStyleBeenInitializedColumn = com.bumptech.glide.c_2.m(statement, "has_style_been_initialized");
                        // Keys are canvas ids; each value is the list that readLayersByCanvasId
                        // appends to.
                        LongKeyMap layersByCanvasId = new LongKeyMap((Object) null);
                        while (statement.step()) {
                            long key = statement.getLong(idColumn);
                            boolean exists = true;
                            // A repeated id keeps its first list, since put runs only when
                            // indexOfKey reports the key as absent with a negative index.
                            if (layersByCanvasId.indexOfKey(key) < 0) {
                                exists = false;
                            }
                            if (!exists) {
                                layersByCanvasId.put(key, new ArrayList());
                            }
                        }
                        // Resetting lets the later step start over from the first row. The batched
                        // layer query must run before that step so the lists are full when the
                        // canvas is built.
                        statement.reset();
                        canvasLayerRelationReader.readLayersByCanvasId(sqlConnection, layersByCanvasId);
                        if (statement.step()) {
                            // Nullable columns are tested with isNull first and become null.
                            // Integer flags map to true for any nonzero value, so is_deleted 1
                            // gives true and 0 gives false, and the colour columns are narrowed
                            // from long to int.
                            Canvas2 canvas = new Canvas2(statement.getLong(idColumn), statement.getText(titleColumn), ((int) statement.getLong(isDeletedColumn)) != 0, statement.isNull(zalsaRioListIdColumn) ? null : Long.valueOf(statement.getLong(zalsaRioListIdColumn)), statement.isNull(canvasColorColumn) ? null : Integer.valueOf((int) statement.getLong(canvasColorColumn)), statement.isNull(magnetBackgroundColorColumn) ? null : Integer.valueOf((int) statement.getLong(magnetBackgroundColorColumn)), statement.isNull(automaticallySetMagnetTextColorColumn) ? null : Boolean.valueOf(((int) statement.getLong(automaticallySetMagnetTextColorColumn)) != 0), statement.isNull(magnetTextColorColumn) ? null : Integer.valueOf((int) statement.getLong(magnetTextColorColumn)), statement.isNull(controlsBgColorColumn) ? null : Integer.valueOf((int) statement.getLong(controlsBgColorColumn)), statement.isNull(originalBgImageFileNameColumn) ? null : statement.getText(originalBgImageFileNameColumn), statement.isNull(croppedBgImageFileNameColumn) ? null : statement.getText(croppedBgImageFileNameColumn), statement.isNull(croppedBgImageMatrixColumn) ? null : statement.getText(croppedBgImageMatrixColumn), ((int) statement.getLong(hasStyleBeenInitializedColumn)) != 0);
                            // The first pass seeded a list for every id it read, so this lookup
                            // normally finds one; a missing list ends the load with an
                            // IllegalStateException.
                            Object layers = layersByCanvasId.get(statement.getLong(idColumn));
                            if (layers != null) {
                                return new CanvasWithLayers(canvas, (List) layers);
                            }
                            throw new IllegalStateException("Required value was null.");
                        }
                        // No row for the id yields null rather than an exception.
                        return null;
                    } finally {
                        // Runs on every exit, including the returns and the throws above.
                        statement.close();
                    }
                }
                default: {
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    ZalsaRioLoader zalsaRioLoader = (ZalsaRioLoader) target;
                    NullChecks.checkParameter("this$0", zalsaRioLoader);
                    NullChecks.checkParameter("_connection", sqlConnection);
                    // Same pattern for a word_magnet_list row; its magnets are collected per list
                    // id.
                    SqlCursor statement = sqlConnection.prepare("SELECT * FROM word_magnet_list WHERE id IS ?");
                    try {
                        statement.bindLong(1, rowId);
                        int idColumn = com.bumptech.glide.c_2.m(statement, "id");
                        int keyColumn = com.bumptech.glide.c_2.m(statement, "key");
                        int titleColumn = com.bumptech.glide.c_2.m(statement, "title");
                        int wasCreatedByAppColumn = com.bumptech.glide.c_2.m(statement, "was_created_by_app");
                        int wordCountColumn = com.bumptech.glide.c_2.m(statement, "word_count");
                        int dateCreatedColumn = com.bumptech.glide.c_2.m(statement, "date_created");
                        int dateModifiedColumn = com.bumptech.glide.c_2.m(statement, "date_modified");
                        int statusColumn = com.bumptech.glide.c_2.m(statement, "status");
                        int zalsaRioImportIdColumn = com.bumptech.glide.c_2.m(statement, "word_magnet_import_id");
                        int isDeletedColumn = com.bumptech.glide.c_2.m(statement, "is_deleted");
                        int premiumStatusColumn = com.bumptech.glide.c_2.m(statement, "premium_status");
                        LongKeyMap wordMagnetsByListId = new LongKeyMap((Object) null);
                        // As in the canvas branch, each distinct id gets one empty list before the
                        // statement is reset.
                        while (statement.step()) {
                            long key = statement.getLong(idColumn);
                            boolean exists = true;
                            if (wordMagnetsByListId.indexOfKey(key) < 0) {
                                exists = false;
                            }
                            if (!exists) {
                                wordMagnetsByListId.put(key, new ArrayList());
                            }
                        }
                        statement.reset();
                        // The owner fills each seeded list before the list row is built.
                        zalsaRioLoader.loadWordMagnetsForLists(sqlConnection, wordMagnetsByListId);
                        if (statement.step()) {
                            // The row's own id is used both for the CategoryInfo and, below, for
                            // looking up its word list.
                            long listId = statement.getLong(idColumn);
                            String key = statement.isNull(keyColumn) ? null : statement.getText(keyColumn);
                            String title = statement.getText(titleColumn);
                            boolean wasCreatedByApp = ((int) statement.getLong(wasCreatedByAppColumn)) != 0;
                            int wordCount = (int) statement.getLong(wordCountColumn);
                            // Dates are stored as text and parsed. If parsing yields null for
                            // either date, the load fails, so both columns are required.
                            LocalDate dateCreated = DialogButtonHelper.parseLocalDate(statement.isNull(dateCreatedColumn) ? null : statement.getText(dateCreatedColumn));
                            if (dateCreated == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            LocalDate dateModified = DialogButtonHelper.parseLocalDate(statement.isNull(dateModifiedColumn) ? null : statement.getText(dateModifiedColumn));
                            if (dateModified == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // Arguments follow the CategoryInfo constructor order. key and
                            // word_magnet_import_id stay null when their columns are NULL, and
                            // status and premium_status are narrowed to int.
                            CategoryInfo categoryInfo = new CategoryInfo(listId, key, title, wasCreatedByApp, wordCount, dateCreated, dateModified, (int) statement.getLong(statusColumn), statement.isNull(zalsaRioImportIdColumn) ? null : Long.valueOf(statement.getLong(zalsaRioImportIdColumn)), ((int) statement.getLong(isDeletedColumn)) != 0, (int) statement.getLong(premiumStatusColumn));
                            Object wordMagnets = wordMagnetsByListId.get(statement.getLong(idColumn));
                            if (wordMagnets != null) {
                                // WordPack is built empty and then given its info and word list by
                                // field assignment.
                                WordPack wordPack = new WordPack();
                                wordPack.info = categoryInfo;
                                wordPack.words = (List) wordMagnets;
                                return wordPack;
                            }
                            throw new IllegalStateException("Required value was null.");
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword is there only so the method needs
            // no return after the catch.
            throw rethrow(th);
        }
    }
}
