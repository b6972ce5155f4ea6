/*
 * Supplies, for five tables, the SQL text of a delete or update statement through l and the
 * binding of an entity's fields into that statement's placeholders through f, both chosen by the
 * same kind. Kinds pair up as 0/1 canvas, 2/3 canvas_layer, 4/5 word_magnet and 6/7
 * word_magnet_import. Kind 8 and any other value cover word_magnet_list, so every unlisted kind
 * selects its update. f must receive an entity of the class its kind expects, or the cast throws
 * ClassCastException.
 */
package app.zalsario.dao;

import checks.NullChecks;

import com.google.android.gms.internal.measurement.z1_2;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CanvasLayer;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;

import j$.time.LocalDate;

import sqlite.SqlCursor;

public final class EntityWriter extends z1_2 {
    // Even kinds delete a row, odd kinds update it; each pair covers one table.
    public final int kind;

    /**
     * Fixed at construction: CanvasDao uses 0 and 1, and CanvasLayerDao uses 2 and 3.
     */
    public EntityWriter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void f(SqlCursor statement, Object entity) {
        switch (this.kind) {
            case 0: {
                Canvas2 canvas = (Canvas2) entity;
                // A null entity passes the cast and is then rejected by checkParameter; a wrong
                // class fails at the cast first.
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", canvas);
                statement.bindLong(1, canvas.id);
                return;
            }
            case 1: {
                Canvas2 canvas = (Canvas2) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", canvas);
                statement.bindLong(1, canvas.id);
                // bindText takes the text first and the index second, the reverse of bindLong and
                // bindNull.
                statement.bindText(canvas.title, 2);
                // Booleans are stored as integers, 1 for true and 0 for false, which the loader
                // turns back with a nonzero test.
                statement.bindLong(3, (long) (canvas.isDeleted ? 1 : 0));
                Long zalsaRioListId = canvas.zalsaRioListId;
                // Nullable fields bind NULL when unset so the column stays NULL, which the loader
                // reads back as null.
                if (zalsaRioListId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) zalsaRioListId.longValue());
                }
                Integer canvasColor = canvas.canvasColor;
                if (canvasColor == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long) canvasColor.intValue());
                }
                Integer magnetBackgroundColor = canvas.magnetBackgroundColor;
                if (magnetBackgroundColor == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long) magnetBackgroundColor.intValue());
                }
                Boolean automaticallySetMagnetTextColor = canvas.automaticallySetMagnetTextColor;
                Integer automaticallySetFlag;
                // The nullable Boolean keeps three states: true gives 1, false gives 0 and null
                // gives NULL.
                if (automaticallySetMagnetTextColor != null) {
                    automaticallySetFlag = automaticallySetMagnetTextColor.booleanValue() ? 1 : 0;
                } else {
                    automaticallySetFlag = null;
                }
                if (automaticallySetFlag == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long) automaticallySetFlag.intValue());
                }
                Integer magnetTextColor = canvas.magnetTextColor;
                if (magnetTextColor == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) magnetTextColor.intValue());
                }
                Integer controlsBgColor = canvas.controlsBgColor;
                if (controlsBgColor == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long) controlsBgColor.intValue());
                }
                String originalBgImageFileName = canvas.originalBgImageFileName;
                if (originalBgImageFileName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(originalBgImageFileName, 10);
                }
                String croppedBgImageFileName = canvas.croppedBgImageFileName;
                if (croppedBgImageFileName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(croppedBgImageFileName, 11);
                }
                String croppedBgImageMatrix = canvas.croppedBgImageMatrix;
                if (croppedBgImageMatrix == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(croppedBgImageMatrix, 12);
                }
                statement.bindLong(13, (long) (canvas.hasStyleBeenInitialized ? 1 : 0));
                // Second binding of the id, for the WHERE clause; the first one at index 1
                // rewrites the id column to the same value.
                statement.bindLong(14, canvas.id);
                return;
            }
            case 2: {
                CanvasLayer layer = (CanvasLayer) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", layer);
                // Layer delete binds only the layer's own id, not its canvas id.
                statement.bindLong(1, layer.id);
                return;
            }
            case 3: {
                CanvasLayer layer = (CanvasLayer) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", layer);
                statement.bindLong(1, layer.id);
                statement.bindLong(2, layer.canvasId);
                // Float fields are widened to double for binding, and the relation reader narrows
                // them back to float; z is an int stored as a long.
                statement.bindDouble(3, (double) layer.x);
                statement.bindDouble(4, (double) layer.y);
                statement.bindLong(5, (long) layer.z);
                statement.bindDouble(6, (double) layer.rotation);
                statement.bindText(layer.word, 7);
                statement.bindLong(8, (long) (layer.isDeleted ? 1 : 0));
                statement.bindLong(9, layer.id);
                return;
            }
            case 4: {
                Word word = (Word) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", word);
                statement.bindLong(1, word.id);
                return;
            }
            case 5: {
                Word word = (Word) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", word);
                // The word id is read once into a local and bound at both 1 and 5.
                long id = word.id;
                statement.bindLong(1, id);
                statement.bindText(word.word, 2);
                statement.bindLong(3, word.zalsaRioListId);
                statement.bindLong(4, (long) (word.isDeleted ? 1 : 0));
                statement.bindLong(5, id);
                return;
            }
            case 6: {
                WordMagnetImport zalsaRioImport = (WordMagnetImport) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", zalsaRioImport);
                statement.bindLong(1, zalsaRioImport.id);
                return;
            }
            case 7: {
                WordMagnetImport zalsaRioImport = (WordMagnetImport) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", zalsaRioImport);
                // Same shape as kind 5: text at 2, list id at 3, deleted flag at 4, and the id
                // repeated at 5 for WHERE.
                long id = zalsaRioImport.id;
                statement.bindLong(1, id);
                statement.bindText(zalsaRioImport.text, 2);
                statement.bindLong(3, zalsaRioImport.zalsaRioListId);
                statement.bindLong(4, (long) (zalsaRioImport.isDeleted ? 1 : 0));
                statement.bindLong(5, id);
                return;
            }
            case 8: {
                // Category rows are deleted by id alone, like every other delete kind.
                CategoryInfo categoryInfo = (CategoryInfo) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", categoryInfo);
                statement.bindLong(1, categoryInfo.id);
                return;
            }
            default: {
                CategoryInfo categoryInfo = (CategoryInfo) entity;
                NullChecks.checkParameter("statement", statement);
                NullChecks.checkParameter("entity", categoryInfo);
                long id = categoryInfo.id;
                statement.bindLong(1, id);
                // A null key binds NULL, matching the loader, which reads a NULL key back as null.
                String key = categoryInfo.key;
                if (key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(key, 2);
                }
                statement.bindText(categoryInfo.title, 3);
                statement.bindLong(4, (long) (categoryInfo.wasCreatedByApp ? 1 : 0));
                statement.bindLong(5, (long) categoryInfo.wordCount);
                // Dates are written as the text LocalDate.toString returns, the ISO-8601
                // year-month-day form; a null date binds NULL.
                LocalDate dateCreated = categoryInfo.dateCreated;
                String dateCreatedText;
                if (dateCreated != null) {
                    dateCreatedText = dateCreated.toString();
                } else {
                    dateCreatedText = null;
                }
                if (dateCreatedText == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(dateCreatedText, 6);
                }
                LocalDate dateModified = categoryInfo.dateModified;
                String dateModifiedText;
                if (dateModified != null) {
                    dateModifiedText = dateModified.toString();
                } else {
                    dateModifiedText = null;
                }
                if (dateModifiedText == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(dateModifiedText, 7);
                }
                // status and premium_status are ints widened to long for binding.
                statement.bindLong(8, (long) categoryInfo.status);
                Long zalsaRioImportId = categoryInfo.zalsaRioImportId;
                if (zalsaRioImportId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long) zalsaRioImportId.longValue());
                }
                statement.bindLong(10, (long) (categoryInfo.isDeleted ? 1 : 0));
                statement.bindLong(11, (long) categoryInfo.premiumStatus);
                // Index 12 is the WHERE id, after the 11 SET columns.
                statement.bindLong(12, id);
                return;
            }
        }
    }

    @Override
    public final String l() {
        switch (this.kind) {
            case 0:
                // Deletes remove the rows whose id equals the bound value; no match deletes
                // nothing.
                return "DELETE FROM `canvas` WHERE `id` = ?";
            case 1:
                // With UPDATE OR ABORT, a constraint violation stops this statement and undoes its
                // changes, leaving earlier statements of the transaction as they were.
                return "UPDATE OR ABORT `canvas` SET `id` = ?,`title` = ?,`is_deleted` = ?,`word_magnet_list_id` = ?,`canvas_color` = ?,`magnet_background_color` = ?,`automatically_set_magnet_text_color` = ?,`magnet_text_color` = ?,`controls_bg_color` = ?,`original_bg_image_file_name` = ?,`cropped_bg_image_file_name` = ?,`cropped_bg_image_matrix` = ?,`has_style_been_initialized` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `canvas_layer` WHERE `id` = ?";
            case 3:
                // Column order here must stay aligned with case 3 in f: id, canvas_id, x, y, z,
                // rotation, word, is_deleted, then id for WHERE.
                return "UPDATE OR ABORT `canvas_layer` SET `id` = ?,`canvas_id` = ?,`x` = ?,`y` = ?,`z` = ?,`rotation` = ?,`word` = ?,`is_deleted` = ? WHERE `id` = ?";
            case 4:
                return "DELETE FROM `word_magnet` WHERE `id` = ?";
            case 5:
                // word_magnet and word_magnet_import updates share a five-placeholder shape,
                // matching cases 5 and 7.
                return "UPDATE OR ABORT `word_magnet` SET `id` = ?,`word` = ?,`word_magnet_list_id` = ?,`is_deleted` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `word_magnet_import` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `word_magnet_import` SET `id` = ?,`text` = ?,`word_magnet_list_id` = ?,`is_deleted` = ? WHERE `id` = ?";
            case 8:
                return "DELETE FROM `word_magnet_list` WHERE `id` = ?";
            // Reached for kind 9 and for any kind outside 0 to 8.
            default:
                // Twelve placeholders, eleven columns and then the WHERE id, matching the default
                // case of f.
                return "UPDATE OR ABORT `word_magnet_list` SET `id` = ?,`key` = ?,`title` = ?,`was_created_by_app` = ?,`word_count` = ?,`date_created` = ?,`date_modified` = ?,`status` = ?,`word_magnet_import_id` = ?,`is_deleted` = ?,`premium_status` = ? WHERE `id` = ?";
        }
    }
}
