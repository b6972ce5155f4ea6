/*
 * Supplies the concrete MainDatabase. It holds seven DAO objects that are created on first use,
 * the five table names handed to an l_2 together with this database, a schema callback and the
 * DAO-to-converter map. No automatic migrations are declared, so d and k return new empty
 * collections.
 */
package com.melnetec.poetrymagnets.data.database;

import M0.K_2;

import N0.l_2;

import app.zalsario.dao.CanvasDao;
import app.zalsario.dao.CanvasLayerDao;
import app.zalsario.dao.CanvasLayerRelationReader;
import app.zalsario.dao.ZalsaRioDao;
import app.zalsario.dao.ZalsaRioImportDao;
import app.zalsario.dao.ZalsaRioListDao;
import app.zalsario.dao.ZalsaRioLoader;

import app.words.DaoFactory;
import app.words.DatabaseSchemaCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class MainDatabase_Impl extends MainDatabase {
   /**
    * Each Lazy wraps a DaoFactory that holds this database and an index from 0 to 6. Kotlin's lazy
    * with no mode argument synchronizes, so each factory runs at most once even when threads race
    * on the first getter call.
    */
   public final Lazy canvasDao;
   public final Lazy canvasLayerDao;
   public final Lazy zalsaRioDao;
   public final Lazy zalsaRioListDao;
   public final Lazy zalsaRioImportDao;
   public final Lazy appearanceDao;
   public final Lazy settingsDao;

   public MainDatabase_Impl() {
      DaoFactory canvasFactory = new DaoFactory(this,0);
      canvasDao = LazyKt.lazy(canvasFactory);
      DaoFactory canvasLayerFactory = new DaoFactory(this,1);
      canvasLayerDao = LazyKt.lazy(canvasLayerFactory);
      DaoFactory magnetDaoFactory = new DaoFactory(this,2);
      zalsaRioDao = LazyKt.lazy(magnetDaoFactory);
      DaoFactory magnetListDaoFactory = new DaoFactory(this,3);
      zalsaRioListDao = LazyKt.lazy(magnetListDaoFactory);
      DaoFactory magnetImportDaoFactory = new DaoFactory(this,4);
      zalsaRioImportDao = LazyKt.lazy(magnetImportDaoFactory);
      DaoFactory appearanceDaoFactory = new DaoFactory(this,5);
      appearanceDao = LazyKt.lazy(appearanceDaoFactory);
      DaoFactory settingsDaoFactory = new DaoFactory(this,6);
      settingsDao = LazyKt.lazy(settingsDaoFactory);
   }

   /**
    * Returns a new empty list whatever specs are passed, so no automatic migration is applied.
    */
   @Override
   public final List d(LinkedHashMap autoMigrationSpecs) {
      List autoMigrations = new ArrayList<>();
      return autoMigrations;
   }

   @Override
   public final l_2 e() {
      // Both maps stay empty, so no shadow tables or views are registered, only the five listed
      // tables.
      LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      return new l_2(this,shadowTablesMap,viewTables,
                     "canvas",
                     "canvas_layer",
                     "word_magnet",
                     "word_magnet_list",
                     "word_magnet_import");
   }

   @Override
   public final K_2 f() {
      // Each call builds a new callback bound to this database.
      return new DatabaseSchemaCallback(this);
   }

   @Override
   public final Set k() {
      // Like d, this returns a new empty set on each call.
      Set autoMigrationSpecs = new LinkedHashSet<>();
      return autoMigrationSpecs;
   }

   @Override
   public final LinkedHashMap l() {
      // Maps every DAO type, as a Kotlin class, to the shared EmptyList, so none of the seven
      // lists a type converter. LinkedHashMap keeps the entries in insertion order.
      LinkedHashMap typeConvertersMap = new LinkedHashMap<>();
      KClass canvasDaoClass = Reflection.getOrCreateKotlinClass(CanvasDao.class);
      EmptyList emptyList = EmptyList.INSTANCE;
      typeConvertersMap.put(canvasDaoClass,emptyList);
      typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CanvasLayerDao.class),emptyList);
      typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CanvasLayerRelationReader.class),emptyList);
      typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ZalsaRioDao.class),emptyList);
      typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ZalsaRioListDao.class),emptyList);
      typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ZalsaRioImportDao.class),emptyList);
      typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ZalsaRioLoader.class),emptyList);
      return typeConvertersMap;
   }

   /**
    * Each getter unwraps one Lazy field and casts its value, so the first call creates the object
    * and later calls return that same instance.
    */
   @Override
   public final ZalsaRioImportDao getZalsaRioImportDao() {
      return (ZalsaRioImportDao) appearanceDao.getValue();
   }

   @Override
   public final ZalsaRioListDao getZalsaRioListDao() {
      return (ZalsaRioListDao) zalsaRioImportDao.getValue();
   }

   @Override
   public final ZalsaRioLoader getZalsaRioLoader() {
      return (ZalsaRioLoader) settingsDao.getValue();
   }

   @Override
   public final CanvasDao getCanvasDao() {
      return (CanvasDao) canvasDao.getValue();
   }

   @Override
   public final CanvasLayerDao getCanvasLayerDao() {
      return (CanvasLayerDao) canvasLayerDao.getValue();
   }

   @Override
   public final CanvasLayerRelationReader getCanvasLayerRelationReader() {
      return (CanvasLayerRelationReader) zalsaRioDao.getValue();
   }

   @Override
   public final ZalsaRioDao getZalsaRioDao() {
      return (ZalsaRioDao) zalsaRioListDao.getValue();
   }
}
