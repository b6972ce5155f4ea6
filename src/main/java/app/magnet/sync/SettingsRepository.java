package app.magnet.sync;

import app.zalsario.dao.ZalsaRioDao;
import app.zalsario.dao.ZalsaRioImportDao;
import app.zalsario.dao.ZalsaRioListCallable;
import app.zalsario.dao.ZalsaRioListDao;
import app.zalsario.dao.ZalsaRioLoader;

import com.melnetec.poetrymagnets.data.database.MainDatabase;

import app.words.PoemMagnetCoroutine;

import e2.CategoryInfo;
import e2.ZalsaRioImport;

import e6.Unit;

import j6.CoroutineSingletons;

import k6.h_2;

import r5.AppDatabaseProvider;

import W3.DialogButtonHelper;

public final class SettingsRepository {
  public static volatile SettingsRepository instance;
  /**
   * Index 0 matches no case, so FACTORY.get() always takes the default branch of SettingKeyGroup.
   */
  public static final SettingKeyGroup FACTORY = new SettingKeyGroup(0);
  public final MainDatabase database;
  public final ZalsaRioListDao entryDao;
  public final ZalsaRioLoader listDao;
  public final ZalsaRioDao pageDao;
  public final ZalsaRioImportDao photoDao;

  /**
   * Field names differ from the getters: photoDao holds getWordDao() and pageDao holds
   * getZalsaRioDao().
   */
  public SettingsRepository(MainDatabase mainDatabase) {
    this.database = mainDatabase;
    this.entryDao = mainDatabase.getZalsaRioListDao();
    this.listDao = mainDatabase.getZalsaRioLoader();
    this.photoDao = mainDatabase.getWordDao();
    this.pageDao = mainDatabase.getZalsaRioDao();
  }

  /**
   * Direct imports go to a single insert call; all others run through
   * AppDatabaseProvider.withTransaction on this database.
   */
  public final Object refreshSettings(ZalsaRioImport zalsaRioImport, CategoryInfo categoryInfo, h_2 continuation) {
    if (zalsaRioImport.isDirect) {
      Object insertZalsaRioImport = this.pageDao.insertZalsaRioImport(zalsaRioImport, continuation);
      // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any other result
      // becomes Unit.
      return insertZalsaRioImport == CoroutineSingletons.COROUTINE_SUSPENDED ? insertZalsaRioImport : Unit.INSTANCE;
    }
    Object result = AppDatabaseProvider.withTransaction(this.database, new PoemMagnetCoroutine(this, zalsaRioImport, categoryInfo, null, 1), continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  public final Object updateSetting(CategoryInfo categoryInfo, h_2 continuation) {
    ZalsaRioLoader zalsaRioLoader = this.listDao;
    // getClass() acts as a null check on the loader before its database is used.
    zalsaRioLoader.getClass();
    Object result = DialogButtonHelper.execute(zalsaRioLoader.database, continuation, new ZalsaRioListCallable(zalsaRioLoader, categoryInfo, 1), false, true);
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Unit unit = Unit.INSTANCE;
    return result == suspended ? result : unit;
  }
}
