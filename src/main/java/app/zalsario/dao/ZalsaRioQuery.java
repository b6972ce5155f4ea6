/*
 * Runs one of three single-parameter reads on a connection passed to h, and queryId is the only
 * value bound. Kind 0 returns every Word in a list, kind 1 returns one WordMagnetImport by id, and
 * any other kind returns one CategoryInfo from word_magnet_list. Each branch closes its statement
 * in a finally block, and any Throwable is rethrown unchanged through sneakyThrow.
 */
package app.zalsario.dao;

import j$.time.LocalDate;

import java.util.ArrayList;

import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

public final class ZalsaRioQuery implements s6.l_2 {
    public final int kind;
    /**
     * The list id for kind 0, the import id for kind 1, or the word_magnet_list id for any other
     * kind.
     */
    public final long queryId;

    public ZalsaRioQuery(int kind, long queryId) {
        this.kind = kind;
        this.queryId = queryId;
    }

    @Override
    public final Object h(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    W0.a_2 connection = (W0.a_2) obj;
                    t6.j_2.f("_connection", connection);
                    // "IS ?" matches the same rows as "= ?" here, because the bound value is
                    // always a long and never SQL NULL.
                    W0.c_2 statement = connection.O("SELECT * FROM word_magnet WHERE word_magnet_list_id IS ?");
                    try {
                        long listId = this.queryId;
                        statement.e(1, listId);
                        // Because the query is SELECT *, columns are looked up by name, so their
                        // order in the table does not matter.
                        int idIndex = com.bumptech.glide.c_2.m(statement, "id");
                        int wordIndex = com.bumptech.glide.c_2.m(statement, "word");
                        int listIdIndex = com.bumptech.glide.c_2.m(statement, "word_magnet_list_id");
                        int deletedIndex = com.bumptech.glide.c_2.m(statement, "is_deleted");
                        ArrayList arrayList = new ArrayList();
                        while (statement.J()) {
                            arrayList.add(new Word(statement.A(idIndex), statement.k(wordIndex), statement.A(listIdIndex), ((int) statement.A(deletedIndex)) != 0));
                        }
                        // If the list has no rows, an empty ArrayList is returned rather than
                        // null.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    W0.a_2 connection = (W0.a_2) obj;
                    t6.j_2.f("_connection", connection);
                    W0.c_2 statement = connection.O("SELECT * FROM word_magnet_import WHERE id IS ?");
                    try {
                        long importId = this.queryId;
                        statement.e(1, importId);
                        int idIndex = com.bumptech.glide.c_2.m(statement, "id");
                        int textIndex = com.bumptech.glide.c_2.m(statement, "text");
                        int listIdIndex = com.bumptech.glide.c_2.m(statement, "word_magnet_list_id");
                        int deletedIndex = com.bumptech.glide.c_2.m(statement, "is_deleted");
                        // A missing row throws instead of returning null; if several rows match,
                        // only the first is read.
                        if (!statement.J()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.melnetec.poetrymagnets.`data`.entity.WordMagnetImport>.");
                        }
                        // is_deleted is read as a long and cast to int; any nonzero value, such as
                        // 1, gives true.
                        return new WordMagnetImport(statement.A(idIndex), statement.k(textIndex), statement.A(listIdIndex), ((int) statement.A(deletedIndex)) != 0);
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    W0.a_2 connection = (W0.a_2) obj;
                    t6.j_2.f("_connection", connection);
                    W0.c_2 statement = connection.O("SELECT * FROM word_magnet_list WHERE id IS ?");
                    try {
                        long listId = this.queryId;
                        statement.e(1, listId);
                        int idIndex = com.bumptech.glide.c_2.m(statement, "id");
                        int keyIndex = com.bumptech.glide.c_2.m(statement, "key");
                        int titleIndex = com.bumptech.glide.c_2.m(statement, "title");
                        int createdByAppIndex = com.bumptech.glide.c_2.m(statement, "was_created_by_app");
                        int wordCountIndex = com.bumptech.glide.c_2.m(statement, "word_count");
                        int dateCreatedIndex = com.bumptech.glide.c_2.m(statement, "date_created");
                        int dateModifiedIndex = com.bumptech.glide.c_2.m(statement, "date_modified");
                        int statusIndex = com.bumptech.glide.c_2.m(statement, "status");
                        int importIdIndex = com.bumptech.glide.c_2.m(statement, "word_magnet_import_id");
                        int deletedIndex = com.bumptech.glide.c_2.m(statement, "is_deleted");
                        int premiumStatusIndex = com.bumptech.glide.c_2.m(statement, "premium_status");
                        // Same rule as kind 1: an empty result throws IllegalStateException, and
                        // otherwise only the first row is used.
                        if (!statement.J()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.melnetec.poetrymagnets.`data`.entity.WordMagnetList>.");
                        }
                        long id = statement.A(idIndex);
                        // key is nullable, so a null column gives a null key instead of being read
                        // as text.
                        String key = statement.G(keyIndex) ? null : statement.k(keyIndex);
                        String title = statement.k(titleIndex);
                        boolean createdByApp = ((int) statement.A(createdByAppIndex)) != 0;
                        int wordCount = (int) statement.A(wordCountIndex);
                        // Both dates are stored as text and converted by W3.e_2.b0; if that yields
                        // null, the row is rejected with IllegalStateException.
                        LocalDate dateCreated = W3.e_2.b0(statement.G(dateCreatedIndex) ? null : statement.k(dateCreatedIndex));
                        if (dateCreated == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        LocalDate dateModified = W3.e_2.b0(statement.G(dateModifiedIndex) ? null : statement.k(dateModifiedIndex));
                        if (dateModified == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        int status = (int) statement.A(statusIndex);
                        // word_magnet_import_id is nullable, so it is boxed into a Long only when
                        // present.
                        Long importId = statement.G(importIdIndex) ? null : Long.valueOf(statement.A(importIdIndex));
                        boolean deleted = ((int) statement.A(deletedIndex)) != 0;
                        int premiumStatus = (int) statement.A(premiumStatusIndex);
                        return new CategoryInfo(id, key, title, createdByApp, wordCount, dateCreated, dateModified, status, importId, deleted, premiumStatus);
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked exceptions pass through
        // without a throws clause. The declared return type lets callers write "throw
        // sneakyThrow(...)", but the method never returns normally.
        throw (T) thrown;
    }
}
