/*
 * Carries out one write on a CategoryInfo, running on the connection passed to h and using the
 * adapters owned by a ZalsaRioListDao. ZalsaRioListDao.updateZalsaRioList builds it with kind 0
 * and runs it through W3.e_2.L, which supplies the connection. The object keeps no state beyond
 * its three constructor fields.
 */
package app.zalsario.dao;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

/**
 * kind 0 updates, 1 deletes, and any other value inserts and returns the inserter's result. The
 * order of 0 and 1 is the reverse of ZalsaRioImportCallable.
 */
public final class ZalsaRioListCallable implements s6.l_2 {
    public final int kind;
    public final ZalsaRioListDao dao;
    public final CategoryInfo zalsaRioList;

    public ZalsaRioListCallable(ZalsaRioListDao dao, CategoryInfo zalsaRioList, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.zalsaRioList = zalsaRioList;
    }

    @Override
    public final Object h(Object obj) {
        W0.a_2 connection = (W0.a_2) obj;
        switch (this.kind) {
            case 0: {
                ZalsaRioListDao zalsaRioListDao = this.dao;
                t6.j_2.f("this$0", zalsaRioListDao);
                CategoryInfo list = this.zalsaRioList;
                // The update and delete branches pass the list through t6.j_2.f, but the insert
                // branch hands it to the inserter without that call.
                t6.j_2.f("$zalsaRioList", list);
                t6.j_2.f("_connection", connection);
                zalsaRioListDao.__updateAdapterOfZalsaRioList.v(connection, list);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ZalsaRioListDao zalsaRioListDao = this.dao;
                t6.j_2.f("this$0", zalsaRioListDao);
                CategoryInfo list = this.zalsaRioList;
                t6.j_2.f("$zalsaRioList", list);
                t6.j_2.f("_connection", connection);
                zalsaRioListDao.__deleteAdapterOfZalsaRioList.v(connection, list);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ZalsaRioListDao zalsaRioListDao = this.dao;
                t6.j_2.f("this$0", zalsaRioListDao);
                CategoryInfo list = this.zalsaRioList;
                t6.j_2.f("_connection", connection);
                // The inserter's result is passed back unchanged; the only caller in
                // ZalsaRioListDao uses kind 0, so this branch is reached only by code that builds
                // kind 2 or higher.
                return zalsaRioListDao.__insertAdapterOfZalsaRioList.o(connection, list);
            }
        }
    }
}
