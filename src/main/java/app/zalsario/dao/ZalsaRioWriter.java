/*
 * Inserts or deletes a list of word_magnet rows on the connection passed to h, using the adapters
 * of the ZalsaRioDao supplied to the constructor. ZalsaRioDao.insertWordMagnets builds it with
 * kind 0 and runs it through W3.e_2.L, which supplies the connection. For inserts, one prepared
 * statement is reused for every element and closed once at the end.
 */
package app.zalsario.dao;

import java.util.Collection;
import java.util.List;

/**
 * kind 0 inserts wordMagnets and returns their row ids; any other kind deletes them and returns
 * kotlin.Unit.INSTANCE.
 */
public final class ZalsaRioWriter implements s6.l_2 {
    public final int kind;
    public final ZalsaRioDao dao;
    public final List wordMagnets;

    public ZalsaRioWriter(ZalsaRioDao dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.wordMagnets = list;
    }

    @Override
    public final Object h(Object obj) {
        W0.a_2 connection = (W0.a_2) obj;
        switch (this.kind) {
            case 0: {
                ZalsaRioDao zalsaRioDao = this.dao;
                t6.j_2.f("this$0", zalsaRioDao);
                Collection collection = this.wordMagnets;
                t6.j_2.f("$zalsaRio", collection);
                t6.j_2.f("_connection", connection);
                EntityInserter inserter = zalsaRioDao.__insertAdapterOfZalsaRio;
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. OR ABORT
                // makes a constraint failure abort the statement and throw.
                W0.c_2 statement = connection.O("INSERT OR ABORT INTO `word_magnet` (`id`,`word`,`word_magnet_list_id`,`is_deleted`) VALUES (nullif(?, 0),?,?,?)");
                long[] ids;
                try {
                    int size = collection.size();
                    ids = new long[size];
                    for (int i = 0; i < size; i++) {
                        Object item = f6.j_2.X(collection, i);
                        long rowId;
                        if (item != null) {
                            // Bind, execute and reset the statement, then read the new row id.
                            inserter.a(statement, item);
                            statement.J();
                            statement.reset();
                            rowId = androidx.room.util.SQLiteConnectionUtil.getLastInsertedRowId(connection);
                        } else {
                            // A null element is never inserted and is recorded as -1, so [a, null,
                            // b] gives [idA, -1, idB], with positions kept.
                            rowId = -1L;
                        }
                        ids[i] = rowId;
                    }
                } catch (Throwable e) {
                    // If binding or executing fails partway, the statement is passed with the
                    // error to a.a_2.j before the error propagates, and no id array is returned.
                    try {
                        throw e;
                    } finally {
                        a.a_2.j(statement, e);
                    }
                }
                // On success the same helper receives the statement with no error, and the array
                // then holds one entry per element.
                a.a_2.j(statement, null);
                return ids;
            }
            default: {
                ZalsaRioDao zalsaRioDao = this.dao;
                t6.j_2.f("this$0", zalsaRioDao);
                List list = this.wordMagnets;
                t6.j_2.f("$words", list);
                t6.j_2.f("_connection", connection);
                // All elements go to the delete adapter in one call.
                zalsaRioDao.__deleteAdapterOfZalsaRio.w(connection, list);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
