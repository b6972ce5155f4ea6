/*
 * Gives access to word_magnet_import rows through the database handle supplied to the constructor,
 * which also builds the insert, delete and update adapters that ZalsaRioImportCallable reaches
 * through this object. Each public method wraps the import in a ZalsaRioImportCallable and runs it
 * through W3.e_2.L.
 */
package app.zalsario.dao;

import N0.H_2;

import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;

public final class ZalsaRioImportDao {
    public final H_2 __db;
    public final EntityInserter __insertAdapterOfZalsaRioImport;
    public final EntityWriter __deleteAdapterOfZalsaRioImport;
    public final EntityWriter __updateAdapterOfZalsaRioImport;

    public ZalsaRioImportDao(H_2 db) {
        t6.j_2.f("__db", db);
        this.__db = db;
        this.__insertAdapterOfZalsaRioImport = new EntityInserter(3);
        this.__deleteAdapterOfZalsaRioImport = new EntityWriter(6);
        this.__updateAdapterOfZalsaRioImport = new EntityWriter(7);
    }

    /**
     * Runs ZalsaRioImportCallable kind 0, which passes the import to the delete adapter.
     */
    public final Object deleteZalsaRioImport(WordMagnetImport zalsaRioImport, k6.h_2 continuation) {
        ZalsaRioImportCallable callable = new ZalsaRioImportCallable(this, zalsaRioImport, 0);
        Object result = W3.e_2.L(this.__db, continuation, callable, false, true);
        // The suspension marker is passed back unchanged so the caller suspends; any finished
        // result is replaced with kotlin.Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Inserts the import and gives its new row id. */
    public final Object insertZalsaRioImport(WordMagnetImport zalsaRioImport, kotlin.coroutines.Continuation<? super Long> continuation) {
        // Kind 2 falls to the callable's default branch; any kind other than 0 or 1 would insert
        // in the same way.
        return W3.e_2.L(this.__db, continuation, new ZalsaRioImportCallable(this, zalsaRioImport, 2), false, true);
    }
}
