/*
 * Concrete Room database for recipe search history. It builds the open helper around the schema
 * delegate and identity hashes, creates an invalidation tracker that watches RecipeSearchHistory,
 * and lazily hands out one shared DAO instance. Static accessors expose the inherited callback
 * list, connection field and tracker setup to the delegate, which calls them while the file is
 * created or opened. clearAllTables empties the table and then compacts the file.
 */
package com.renmero.mobile.android.feature.recipes.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class RecipeSearchDatabase_Impl extends RecipeSearchDatabase {
    /**
     * This field is volatile so the unsynchronised first read in getRecipeSearchHistoryDao sees a
     * fully built DAO published by another thread.
     */
    public volatile RecipeSearchHistoryDao_Impl recipeSearchHistoryDao;

    // Accessors for the protected RoomDatabase state, used by the open-helper delegate.
    public static List getDropCallbacks(RecipeSearchDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbacks(RecipeSearchDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(RecipeSearchDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getOpenCallbacks(RecipeSearchDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(RecipeSearchDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public final RecipeSearchHistoryDao getRecipeSearchHistoryDao() {
        RecipeSearchHistoryDao_Impl dao;
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the
        // re-check inside the lock stops two threads from each building one.
        if (this.recipeSearchHistoryDao != null) {
            return this.recipeSearchHistoryDao;
        }
        synchronized (this) {
            if (this.recipeSearchHistoryDao == null) {
                this.recipeSearchHistoryDao = new RecipeSearchHistoryDao_Impl(this);
            }
            dao = this.recipeSearchHistoryDao;
        }
        return dao;
    }

    @Override
    public final void clearAllTables() {
        // This is blocking work, and Room rejects this call on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `RecipeSearchHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves WAL contents into the main file. VACUUM is skipped while an
            // outer transaction is still open, because SQLite cannot vacuum inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so observers hear only about changes to
        // RecipeSearchHistory.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "RecipeSearchHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash matches the one the delegate writes into room_master_table, and the
        // second is passed as the legacy hash.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RecipeSearchDatabase_Impl$1(this), "40c39170cfb74f7639053d1a7dd3fee5", "dd22be993a1e4147725c985ad5eb152a");
        SupportSQLiteOpenHelper.Configuration.Builder instead = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper);
        return configuration.sqliteOpenHelperFactory.create(instead.build());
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
        // The DAO has no required type converters, hence the empty list.
        hashMap.put(RecipeSearchHistoryDao.class, Collections.emptyList());
        return hashMap;
    }
}
