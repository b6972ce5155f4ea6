/*
 * Gives access to word_magnet_list rows through the database handle supplied to the constructor,
 * which also builds the insert, delete and update adapters that ZalsaRioListCallable reaches
 * through this object. getZalsaRioListsByIds builds an IN query and runs it through a
 * LambdaDispatcher. updateZalsaRioList runs a ZalsaRioListCallable of kind 0.
 */
package app.zalsario.dao;

import java.util.Collection;

import N0.H_2;

import app.billing.LambdaDispatcher;

import com.google.android.gms.internal.measurement.z1_2;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

public final class ZalsaRioListDao {
    public final H_2 __db;
    public final EntityInserter __insertAdapterOfZalsaRioList;
    public final EntityWriter __deleteAdapterOfZalsaRioList;
    public final EntityWriter __updateAdapterOfZalsaRioList;

    public ZalsaRioListDao(H_2 db) {
        t6.j_2.f("__db", db);
        this.__db = db;
        this.__insertAdapterOfZalsaRioList = new EntityInserter(4);
        this.__deleteAdapterOfZalsaRioList = new EntityWriter(8);
        this.__updateAdapterOfZalsaRioList = new EntityWriter(9);
    }

    public final Object getZalsaRioListsByIds(Collection collection, kotlin.coroutines.Continuation<? super java.util.List<CategoryInfo>> continuation) {
        StringBuilder sb = androidx.room.util.StringUtil.newStringBuilder().append("SELECT * FROM word_magnet_list WHERE id IN (");
        // The number of IN placeholders follows collection.size(), so the query must bind exactly
        // as many ids as the collection holds.
        z1_2.e(collection.size(), sb);
        String sql = sb.append(")").toString();
        t6.j_2.e("toString(...)", sql);
        LambdaDispatcher query = new LambdaDispatcher(sql, 17, collection);
        // This read passes the flags true, false, while the write methods in these DAOs pass
        // false, true.
        return W3.e_2.L(this.__db, continuation, query, true, false);
    }

    /**
     * Runs ZalsaRioListCallable kind 0, which passes the list to the update adapter.
     */
    public final Object updateZalsaRioList(CategoryInfo zalsaRioList, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ZalsaRioListCallable callable = new ZalsaRioListCallable(this, zalsaRioList, 0);
        Object result = W3.e_2.L(this.__db, continuation, callable, false, true);
        // The suspension marker is passed back unchanged so the caller suspends; any finished
        // result is replaced with kotlin.Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
