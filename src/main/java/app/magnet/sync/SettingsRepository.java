/*
 * Wraps MainDatabase and four DAOs taken from it, and offers two suspending writes. Each write
 * returns Kotlin's suspension marker unchanged while work is pending, or Unit once it has
 * finished. refreshSettings chooses between a direct import insert and a transactional coroutine.
 * updateSetting passes a list callable and the list DAO's database to e_2.L. The shared instance
 * is created lazily by SettingKeyGroup.getRepository and cached in instance.
 */
package app.magnet.sync;

import app.zalsario.dao.ZalsaRioDao;
import app.zalsario.dao.ZalsaRioImportDao;
import app.zalsario.dao.ZalsaRioListCallable;
import app.zalsario.dao.ZalsaRioListDao;
import app.zalsario.dao.ZalsaRioLoader;

import com.melnetec.poetrymagnets.data.database.MainDatabase;

import app.words.PoemMagnetCoroutine;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabaseKt;

import W3.e_2;

public final class SettingsRepository {
  /**
   * Volatile so that the unlocked read in SettingKeyGroup.getRepository sees a fully constructed
   * repository.
   */
  public static volatile SettingsRepository instance;
  /**
   * Group with index 0, whose get() falls to the default branch. Its getRepository returns the
   * same shared instance as every other group.
   */
  public static final SettingKeyGroup FACTORY = new SettingKeyGroup(0);
  public final MainDatabase database;
  public final ZalsaRioDao entryDao;
  public final ZalsaRioListDao listDao;
  public final ZalsaRioImportDao pageDao;
  public final ZalsaRioLoader photoDao;

  /**
   * Field names differ from the getters: entryDao holds getZalsaRioDao(), pageDao holds
   * getZalsaRioImportDao() and photoDao holds getZalsaRioLoader().
   */
  public SettingsRepository(MainDatabase mainDatabase) {
    this.database = mainDatabase;
    this.entryDao = mainDatabase.getZalsaRioDao();
    this.listDao = mainDatabase.getZalsaRioListDao();
    this.photoDao = mainDatabase.getZalsaRioLoader();
    this.pageDao = mainDatabase.getZalsaRioImportDao();
  }

  /**
   * An import marked deleted (no longer linked to its list) goes to a single insert call; all
   * others run through RoomDatabaseKt.withTransaction on this database.
   */
  public final Object refreshSettings(WordMagnetImport zalsaRioImport, CategoryInfo categoryInfo, Continuation<? super Unit> continuation) {
    if (zalsaRioImport.isDeleted) {
      Object insertZalsaRioImport = this.pageDao.insertZalsaRioImport(zalsaRioImport, (Continuation) continuation);
      // The marker is passed back unchanged so the caller suspends. Any other result is discarded
      // and replaced by Unit.
      return insertZalsaRioImport == CoroutineSingletons.COROUTINE_SUSPENDED ? insertZalsaRioImport : Unit.INSTANCE;
    }
    // The coroutine receives this repository, the import and the category; what runs inside it is
    // defined by PoemMagnetCoroutine.
    Object result = RoomDatabaseKt.withTransaction(this.database, new PoemMagnetCoroutine(this, zalsaRioImport, categoryInfo, null, 1), continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  public final Object updateSetting(CategoryInfo categoryInfo, Continuation<? super Unit> continuation) {
    ZalsaRioListDao zalsaRioLoader = this.listDao;
    // getClass() throws NullPointerException if the database returned no list DAO, before any work
    // is handed to e_2.L.
    zalsaRioLoader.getClass();
    Object result = e_2.L(zalsaRioLoader.__db, continuation, new ZalsaRioListCallable(zalsaRioLoader, categoryInfo, 1), false, true);
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Unit unit = Unit.INSTANCE;
    // The suspension marker is passed through unchanged, and any completed result becomes Unit,
    // the same rule refreshSettings follows.
    return result == suspended ? result : unit;
  }
}
