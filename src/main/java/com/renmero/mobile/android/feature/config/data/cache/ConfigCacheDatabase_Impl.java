/*
 * A Room database with one table, properties, holding text name/value pairs keyed by name at
 * schema version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates that table and forwards create, open and destructive-migration events to the
 * registered callbacks. createInvalidationTracker watches the same table. clearAllTables empties
 * it inside a transaction, and configCacheDao creates one shared DAO on first use.
 */
package com.renmero.mobile.android.feature.config.data.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.config.sync.cache.ConfigCacheDao;
import app.config.sync.cache.PropertyDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigCacheDatabase_Impl extends ConfigCacheDatabase {
  // volatile so that the unlocked first check in configCacheDao sees a fully built DAO that
  // another thread has published.
  public volatile ConfigCacheDao propertyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The identity hash passed here and stored in
    // room_master_table lets Room detect on open that the stored schema differs from this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // name is the primary key, so the table holds at most one row per property name, and
        // neither column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `properties` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a9c7d16b154ef6ce014493062613c1b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; the callbacks are told only after the table has been
        // dropped.
        _db.execSQL("DROP TABLE IF EXISTS `properties`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before the user callbacks run,
        // so any callback that queries or observes the database finds it ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: both columns are TEXT NOT NULL, name is at primary-key position 1 and
        // value has 0, and there are no foreign keys or indices. Any difference from what
        // TableInfo.read finds on disk fails validation with a message showing both versions.
        final HashMap<String, TableInfo.Column> _columnsProperties = new HashMap<String, TableInfo.Column>(2);
        _columnsProperties.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperties = new TableInfo("properties", _columnsProperties, _foreignKeysProperties, _indicesProperties);
        final TableInfo _existingProperties = TableInfo.read(_db, "properties");
        if (! _infoProperties.equals(_existingProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "properties(com.renmero.mobile.android.feature.config.data.cache.ConfigCacheProperty).\n"
                  + " Expected:\n" + _infoProperties + "\n"
                  + " Found:\n" + _existingProperties);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a9c7d16b154ef6ce014493062613c1b", "0f6efe18f79f9430a729522ccfd54a8a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so the properties table is the only one tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "properties");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because clearing does disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `properties`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even if the delete fails. The FULL checkpoint flushes the write-ahead log into
      // the main file, and VACUUM runs only outside a transaction because SQLite refuses to VACUUM
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConfigCacheDao configCacheDao() {
    // Double-checked locking: the fast path reads without the lock, and the second check under the
    // lock makes two racing threads create only one PropertyDaoImpl.
    if (propertyDao != null) {
      return propertyDao;
    } else {
      synchronized(this) {
        if(propertyDao == null) {
          propertyDao = new PropertyDaoImpl(this);
        }
        return propertyDao;
      }
    }
  }
}
