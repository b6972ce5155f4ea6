/*
 * Inserts word magnets, word-magnet imports and word lists through one Room insert adapter whose
 * SQL and binding are chosen by kind. Room prepares the statement from createQuery, calls bind for
 * the entity and executes it, so for each kind the SQL's column list and the bind indices must
 * stay in step. Any kind other than 2 or 3 takes the word_magnet_list branch in both methods.
 */
package app.zalsario.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;

/**
 * Room's androidx.room.EntityInsertAdapter as R8 merged the generated insert adapters into one class
 * (kind 2 = word_magnet, 3 = word_magnet_import, 4 = word_magnet_list; a = bind, o = insertAndReturnId).
 * The import's replaces a row with its id, as its callers save imports that are stored already.
 */
public final class EntityInserter extends EntityInsertAdapter<Object> {
    /**
     * Fixed at construction; createQuery and bind both switch on it, so one adapter handles one
     * table.
     */
    public final int kind;

    public EntityInserter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 2:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id, while a
                // nonzero id is inserted as given. With OR ABORT an id that already exists makes
                // the insert fail, whereas the import statement's OR REPLACE deletes the old row
                // with that id and writes the new one.
                return "INSERT OR ABORT INTO `word_magnet` (`id`,`word`,`word_magnet_list_id`,`is_deleted`) VALUES (nullif(?, 0),?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `word_magnet_import` (`id`,`text`,`word_magnet_list_id`,`is_deleted`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR ABORT INTO `word_magnet_list` (`id`,`key`,`title`,`was_created_by_app`,`word_count`,`date_created`,`date_modified`,`status`,`word_magnet_import_id`,`is_deleted`,`premium_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 2: {
                Word word = (Word) entity;
                statement.bindLong(1, word.id);
                statement.bindText(2, word.word);
                statement.bindLong(3, word.zalsaRioListId);
                statement.bindLong(4, word.isDeleted ? 1 : 0);
                return;
            }
            case 3: {
                WordMagnetImport zalsaRioImport = (WordMagnetImport) entity;
                statement.bindLong(1, zalsaRioImport.id);
                statement.bindText(2, zalsaRioImport.text);
                statement.bindLong(3, zalsaRioImport.zalsaRioListId);
                statement.bindLong(4, zalsaRioImport.isDeleted ? 1 : 0);
                return;
            }
            default: {
                CategoryInfo list = (CategoryInfo) entity;
                statement.bindLong(1, list.id);
                // The key and the import id are nullable and are written as SQL NULL when absent;
                // the title is bound directly as text.
                if (list.key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, list.key);
                }
                statement.bindText(3, list.title);
                statement.bindLong(4, list.wasCreatedByApp ? 1 : 0);
                statement.bindLong(5, list.wordCount);
                bindDate(statement, 6, list.dateCreated);
                bindDate(statement, 7, list.dateModified);
                statement.bindLong(8, list.status);
                if (list.zalsaRioImportId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, list.zalsaRioImportId);
                }
                statement.bindLong(10, list.isDeleted ? 1 : 0);
                statement.bindLong(11, list.premiumStatus);
            }
        }
    }

    /** Dates are stored as LocalDate.toString() text, as EntityWriter writes them. */
    private static void bindDate(SQLiteStatement statement, int index, Object date) {
        // A missing date is stored as NULL rather than as text.
        if (date == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, date.toString());
        }
    }

    /**
     * Forwards to bind with the given statement and entity.
     */
    public void a(W0.c_2 statement, Object entity) {
        bind(statement, entity);
    }

    /**
     * Returns the row id that insertAndReturnId reports, which for an entity with id 0 is the
     * newly assigned one.
     */
    public long o(W0.a_2 connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }
}
