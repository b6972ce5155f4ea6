/*
 * Fills the List values of a LongSparseArray keyed by word magnet list id, reading word_magnet
 * rows on a connection the caller supplies. The caller must put a List under each key beforehand;
 * a row whose list id maps to no value is skipped.
 */
package app.zalsario.dao;

import java.util.List;

import N0.H_2;

import androidx.datastore.preferences.protobuf.j0_2;

import app.billing.LambdaDispatcher;

import com.google.android.gms.internal.measurement.z1_2;

import com.melnetec.poetrymagnets.data.entity.Word;

public final class ZalsaRioLoader {
    public final H_2 __db;

    public ZalsaRioLoader(H_2 db) {
        t6.j_2.f("__db", db);
        this.__db = db;
    }

    public final void loadWordMagnetsForLists(W0.a_2 connection, androidx.collection.LongSparseArray<Object> wordMagnetsByListId) {
        // An empty array returns at once, so no statement is prepared and no query runs.
        if (wordMagnetsByListId.size() == 0) {
            return;
        }
        // Larger key sets are fetched in batches through the recursive helper.
        if (wordMagnetsByListId.size() > 999) {
            // 999 matches SQLite's default limit on bound parameters, so the array is handed to
            // j0_2.E with a LambdaDispatcher that calls back into this loader.
            j0_2.E(wordMagnetsByListId, new LambdaDispatcher(this, 19, connection));
            return;
        }
        StringBuilder sb = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`word`,`word_magnet_list_id`,`is_deleted` FROM `word_magnet` WHERE `word_magnet_list_id` IN (");
        z1_2.e(wordMagnetsByListId.size(), sb);
        String sql = sb.append(")").toString();
        t6.j_2.e("toString(...)", sql);
        W0.c_2 statement = connection.O(sql);
        int size = wordMagnetsByListId.size();
        // SQLite parameters start at index 1, so key i of the array is bound at index i + 1.
        int argIndex = 1;
        for (int i = 0; i < size; i++) {
            statement.e(argIndex, wordMagnetsByListId.keyAt(i));
            argIndex++;
        }
        try {
            t6.j_2.f("stmt", statement);
            // If the word_magnet_list_id column cannot be found, the method returns without adding
            // anything, and the finally block still closes the statement.
            int listIdIndex = com.bumptech.glide.c_2.h(statement, "word_magnet_list_id");
            if (listIdIndex == -1) {
                return;
            }
            while (statement.J()) {
                List list = (List) wordMagnetsByListId.get(statement.A(listIdIndex));
                if (list != null) {
                    // Columns are read by position 0 to 3, matching the order named in the SELECT
                    // (id, word, word_magnet_list_id, is_deleted). A row with is_deleted 1 becomes
                    // a Word marked deleted, and a row with 0 becomes one that is not.
                    list.add(new Word(statement.A(0), statement.k(1), statement.A(2), ((int) statement.A(3)) != 0));
                }
            }
        } finally {
            statement.close();
        }
    }
}
