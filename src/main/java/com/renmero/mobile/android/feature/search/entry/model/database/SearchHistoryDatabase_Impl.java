/*
 * Room database holding the SearchHistory table. It builds its SQLite open helper around the
 * version-1 delegate, hands out one lazily created DAO and can empty the table. createOpenHelper
 * wires SearchHistoryDatabase_Impl$1 into RoomOpenHelper with the identity hash that the delegate
 * writes, and the delegate calls back into the static accessors here to reach protected state.
 */
package com.renmero.mobile.android.feature.search.entry.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.search.dao.SearchHistoryDao;
import app.search.dao.SearchHistoryDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of SearchHistoryDatabase: one table, SearchHistory, at schema version 1.
 */
public final class SearchHistoryDatabase_Impl extends SearchHistoryDatabase {
    /**
     * Cached DAO; it is volatile so that a thread reading it outside the lock sees a fully built
     * instance once it is set.
     */
    public volatile SearchHistoryDaoImpl searchHistoryDao;

    // Accessors for the protected RoomDatabase state, used by the open-helper delegate.
    public static List getCallbacks(SearchHistoryDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(SearchHistoryDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static void initInvalidationTracker(SearchHistoryDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public final SearchHistoryDao searchHistoryDao() {
        SearchHistoryDaoImpl dao;
        // Fast path without locking; the second null check inside the lock stops two threads from
        // each building a DAO.
        if (this.searchHistoryDao != null) {
            return this.searchHistoryDao;
        }
        synchronized (this) {
            if (this.searchHistoryDao == null) {
                this.searchHistoryDao = new SearchHistoryDaoImpl(this);
            }
            dao = this.searchHistoryDao;
        }
        return dao;
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this blocking work when it is called from the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `SearchHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so it happens even if the delete fails; the full WAL
            // checkpoint copies logged pages into the main file, and the cursor is closed at once
            // because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so when this is called within an outer
            // transaction the file is left uncompacted.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks only SearchHistory; the empty maps mean there are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "SearchHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same hash is passed as both identity and legacy hash and matches the value that
        // createAllTables writes; RoomOpenHelper checks an existing file's stored hash against it.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new SearchHistoryDatabase_Impl$1(this), "796c84ddbcaad8b3935259bca19c5657", "796c84ddbcaad8b3935259bca19c5657");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The empty list means SearchHistoryDao needs no type converters.
        hashMap.put(SearchHistoryDao.class, Collections.emptyList());
        return hashMap;
    }
}
