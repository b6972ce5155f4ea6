/*
 * Builds a data-access object over one shared MainDatabase_Impl each time invoke() is called,
 * which lets an instance act as a Kotlin Function0 supplier. The daoIndex given to the constructor
 * fixes which of seven DAO classes every call creates, and the database reference goes unchanged
 * to that class's constructor. Both fields are final, so one instance always yields the same DAO
 * type.
 */
package app.words;

import app.zalsario.dao.CanvasDao;
import app.zalsario.dao.CanvasLayerDao;
import app.zalsario.dao.CanvasLayerRelationReader;
import app.zalsario.dao.ZalsaRioDao;
import app.zalsario.dao.ZalsaRioImportDao;
import app.zalsario.dao.ZalsaRioListDao;
import app.zalsario.dao.ZalsaRioLoader;

import com.melnetec.poetrymagnets.data.database.MainDatabase_Impl;

import kotlin.jvm.functions.Function0;

import t6.j_2;

/**
 * Supplier for one DAO type. daoIndex 0 to 5 picks the class, and any other value yields
 * ZalsaRioLoader.
 */
public final class DaoFactory implements Function0 {
    /**
     * Read on every invoke() and never range-checked, so values such as 6 or -1 produce no error
     * and both give the default class.
     */
    public final int daoIndex;
    public final MainDatabase_Impl database;

    public DaoFactory(MainDatabase_Impl database, int daoIndex) {
        this.daoIndex = daoIndex;
        this.database = database;
    }

    /**
     * Creates a new DAO on each call rather than caching one, so a caller that needs a single
     * instance must keep the result.
     */
    @Override
    public final Object invoke() {
        switch (this.daoIndex) {
            case 0: {
                MainDatabase_Impl __db_ = this.database;
                j_2.f("this$0", __db_);
                return new CanvasDao(__db_);
            }
            case 1: {
                MainDatabase_Impl __db_ = this.database;
                j_2.f("this$0", __db_);
                return new CanvasLayerDao(__db_);
            }
            case 2: {
                MainDatabase_Impl __db_ = this.database;
                j_2.f("this$0", __db_);
                return new CanvasLayerRelationReader(__db_);
            }
            case 3: {
                MainDatabase_Impl __db_ = this.database;
                j_2.f("this$0", __db_);
                return new ZalsaRioDao(__db_);
            }
            case 4: {
                MainDatabase_Impl __db_ = this.database;
                j_2.f("this$0", __db_);
                return new ZalsaRioListDao(__db_);
            }
            case 5: {
                MainDatabase_Impl __db_ = this.database;
                j_2.f("this$0", __db_);
                return new ZalsaRioImportDao(__db_);
            }
            default: {
                MainDatabase_Impl __db_ = this.database;
                j_2.f("this$0", __db_);
                return new ZalsaRioLoader(__db_);
            }
        }
    }
}
