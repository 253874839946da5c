/*
 * Room database implementation for the config cache, whose single table is properties.
 * createOpenHelper wires the schema delegate ConfigCacheDatabase_Impl$1 and the identity hashes
 * into the SQLite open helper, createInvalidationTracker watches that table, and configCacheDao
 * hands out one lazily built DAO. The static accessors expose RoomDatabase's protected callback
 * list, database field and tracker setup to the delegate, which lives in a separate class.
 */
package com.renmero.mobile.android.lib.config.data.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigCacheDatabase_Impl extends ConfigCacheDatabase {
    /**
     * volatile so the unsynchronized first check in configCacheDao sees a fully constructed DAO.
     */
    public volatile ConfigCacheDao_Impl dao;

    // Accessors for the protected RoomDatabase state, used by the open helper delegate.
    public static List<? extends RoomDatabase.Callback> getCallbacks(ConfigCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * All three callback getters return the same mCallbacks list, so each registered callback
     * receives create, open and destructive-migration events.
     */
    public static List<? extends RoomDatabase.Callback> getCallbacksOnCreate(ConfigCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ConfigCacheDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksOnOpen(ConfigCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(ConfigCacheDatabase_Impl impl, SupportSQLiteDatabase database) {
        // internalInitInvalidationTracker is RoomDatabase's hook for starting change tracking on
        // the freshly opened connection.
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash matches the one createAllTables writes into room_master_table;
        // RoomOpenHelper checks the stored value against these two to detect a changed schema.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new ConfigCacheDatabase_Impl$1(this),
                "8a9c7d16b154ef6ce014493062613c1b", "0f6efe18f79f9430a729522ccfd54a8a");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The factory from the configuration picks the concrete SQLite helper, and config.name
        // selects the database file.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views; properties is the only
        // table tracked for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "properties");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM below block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `properties`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes write-ahead-log contents back to the main file, and VACUUM
            // runs only outside a transaction because SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations exist, so an empty list is returned whatever specs map is passed.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // The DAO needs no type converters, which is recorded as an empty list under its class.
        map.put(ConfigCacheDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ConfigCacheDao configCacheDao() {
        ConfigCacheDao_Impl configCacheDao;
        // Double-checked locking: the fast path skips synchronization once the DAO exists, and the
        // second check inside the lock stops two racing threads from each building an instance.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new ConfigCacheDao_Impl(this);
            }
            configCacheDao = this.dao;
        }
        return configCacheDao;
    }
}
