/*
 * Carries out one write on a WordMagnetImport, running on the connection passed to h and using the
 * adapters owned by a ZalsaRioImportDao. That DAO builds it with kind 0 to delete and kind 2 to
 * insert, then passes it to W3.e_2.L, which supplies the connection. The object keeps no state
 * beyond its three constructor fields.
 */
package app.zalsario.dao;

import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;

/**
 * kind 0 deletes, 1 updates, and any other value inserts and returns the inserter's result. This
 * numbering differs from ZalsaRioListCallable, where 0 updates and 1 deletes.
 */
public final class ZalsaRioImportCallable implements s6.l_2 {
    public final int kind;
    public final ZalsaRioImportDao dao;
    public final WordMagnetImport zalsaRioImport;

    public ZalsaRioImportCallable(ZalsaRioImportDao dao, WordMagnetImport zalsaRioImport, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.zalsaRioImport = zalsaRioImport;
    }

    @Override
    public final Object h(Object obj) {
        // h must receive a W0.a_2 connection; any other argument fails here with a
        // ClassCastException.
        W0.a_2 connection = (W0.a_2) obj;
        switch (this.kind) {
            case 0: {
                ZalsaRioImportDao zalsaRioImportDao = this.dao;
                t6.j_2.f("this$0", zalsaRioImportDao);
                WordMagnetImport item = this.zalsaRioImport;
                t6.j_2.f("_connection", connection);
                // Delete and update both return kotlin.Unit.INSTANCE, so callers get no row count
                // from these two kinds.
                zalsaRioImportDao.__deleteAdapterOfZalsaRioImport.v(connection, item);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ZalsaRioImportDao zalsaRioImportDao = this.dao;
                t6.j_2.f("this$0", zalsaRioImportDao);
                WordMagnetImport item = this.zalsaRioImport;
                t6.j_2.f("_connection", connection);
                zalsaRioImportDao.__updateAdapterOfZalsaRioImport.v(connection, item);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ZalsaRioImportDao zalsaRioImportDao = this.dao;
                t6.j_2.f("this$0", zalsaRioImportDao);
                WordMagnetImport item = this.zalsaRioImport;
                t6.j_2.f("_connection", connection);
                // Whatever the inserter's o returns for this item is passed back unchanged, and it
                // becomes the result of insertZalsaRioImport.
                return zalsaRioImportDao.__insertAdapterOfZalsaRioImport.o(connection, item);
            }
        }
    }
}
