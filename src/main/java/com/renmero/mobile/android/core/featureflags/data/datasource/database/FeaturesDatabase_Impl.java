/*
 * Room implementation of FeaturesDatabase. It builds the SQLite open helper around the
 * FeaturesDatabase_Impl$1 delegate, tracks changes to the FeatureServer and FeatureUser tables,
 * and creates one DAO per table on first use. The static accessors let the delegate read the
 * inherited callback list and set the opened database during lifecycle events. Each DAO is built
 * with this database, so they share its connection and transactions.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeaturesDatabase_Impl extends FeaturesDatabase {
  // volatile so that threads on the unlocked fast path of the getter see a DAO published inside
  // the synchronized block only once it is fully built.
  public volatile FeatureServerDao_Impl _featureServerDao;

  public volatile FeatureUserDao_Impl _featureUserDao;

  // Accessors for the open-helper delegate, which cannot reach the inherited fields directly.
  public static List<? extends RoomDatabase.Callback> getDropCallbacks(FeaturesDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCreateCallbacks(FeaturesDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static void setDatabase(FeaturesDatabase_Impl database, SupportSQLiteDatabase openedDatabase) {
    database.mDatabase = openedDatabase;
  }

  public static void initInvalidationTracker(FeaturesDatabase_Impl database, SupportSQLiteDatabase openedDatabase) {
    database.internalInitInvalidationTracker(openedDatabase);
  }

  public static List<? extends RoomDatabase.Callback> getOpenCallbacks(FeaturesDatabase_Impl database) {
    return database.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two strings are the current schema identity hash, which matches the row written by
    // createAllTables, and the legacy hash that RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new FeaturesDatabase_Impl$1(this),
        "6e1f456383b50d2f3095a6b78988625f", "7b1cb182c7f71c6ac1d772193f846b10");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The SQLite helper comes from the factory held in the configuration, so the config decides
    // the storage back end.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The maps are empty because there are no FTS shadow tables or views, so only the two named
    // tables are observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FeatureServer","FeatureUser");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread, since it deletes from every table and may vacuum the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FeatureServer`");
      _db.execSQL("DELETE FROM `FeatureUser`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead-log checkpoint and VACUUM run in finally, after the transaction ends.
      // VACUUM is skipped while an enclosing transaction is still open, because SQLite does not
      // allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter, so each maps to an empty list.
    _typeConvertersMap.put(FeatureServerDao.class, Collections.emptyList());
    _typeConvertersMap.put(FeatureUserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FeatureServerDao getFeatureServerDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads from each building one.
    if (_featureServerDao != null) {
      return _featureServerDao;
    } else {
      synchronized(this) {
        if(_featureServerDao == null) {
          _featureServerDao = new FeatureServerDao_Impl(this);
        }
        return _featureServerDao;
      }
    }
  }

  @Override
  public FeatureUserDao getFeatureUserDao() {
    // Same double-checked locking as getFeatureServerDao, so at most one FeatureUserDao_Impl is
    // built per database instance.
    if (_featureUserDao != null) {
      return _featureUserDao;
    } else {
      synchronized(this) {
        if(_featureUserDao == null) {
          _featureUserDao = new FeatureUserDao_Impl(this);
        }
        return _featureUserDao;
      }
    }
  }
}
