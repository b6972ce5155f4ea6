/*
 * Gives access to word_magnet rows through a database handle supplied to the constructor, which
 * also builds one insert adapter and two writer adapters that ZalsaRioWriter later uses.
 * insertWordMagnets wraps the list in a ZalsaRioWriter of kind 0 and runs it through W3.e_2.L.
 * searchWordMagnets builds SQL with an IN clause sized to the set and hands a ZalsaRioSearchQuery
 * of kind 1 to the query object returned by the handle's i().
 */
package app.zalsario.dao;

import java.util.List;
import java.util.Set;

import N0.H_2;
import N0.L_2;

import com.google.android.gms.internal.measurement.z1_2;

public final class ZalsaRioDao {
    public final H_2 __db;
    public final EntityInserter __insertAdapterOfZalsaRio;
    public final EntityWriter __deleteAdapterOfZalsaRio;
    public final EntityWriter __updateAdapterOfZalsaRio;

    public ZalsaRioDao(H_2 db) {
        t6.j_2.f("__db", db);
        this.__db = db;
        this.__insertAdapterOfZalsaRio = new EntityInserter(2);
        this.__deleteAdapterOfZalsaRio = new EntityWriter(4);
        this.__updateAdapterOfZalsaRio = new EntityWriter(5);
    }

    /**
     * Returns one row id per element, as produced by ZalsaRioWriter kind 0, with -1 for null
     * elements.
     */
    public final Object insertWordMagnets(List list, kotlin.coroutines.Continuation<? super long[]> continuation) {
        ZalsaRioWriter writer = new ZalsaRioWriter(this, list, 0);
        return W3.e_2.L(this.__db, continuation, writer, false, true);
    }

    public final L_2 searchWordMagnets(Set set, String str) {
        t6.j_2.f("searchTerm", str);
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM word_magnet WHERE word_magnet_list_id IN (");
        int size = set.size();
        // ZalsaRioSearchQuery kind 1 binds the set's ids at indexes 1 to size and the search term
        // at size + 1, so the count given here must be the set's size; with 3 list ids the term
        // goes to index 4.
        z1_2.e(size, sb);
        // With ESCAPE '\', a backslash in the bound term makes the next % or _ match literally, so
        // callers must add any wildcards or escapes to the term themselves.
        String sql = sb.append(") AND word LIKE ").append("?").append(" ESCAPE '\\'").toString();
        t6.j_2.e("toString(...)", sql);
        return this.__db.i().b(new String[]{"word_magnet"}, false, new ZalsaRioSearchQuery(sql, set, size, str, 1));
    }
}
