/*
 * The concrete Room database over the FeatureServer and FeatureUser tables. It lazily creates one
 * DAO of each kind, builds the SQLite open helper around the version-1 delegate, and tracks
 * changes to both tables. The delegate calls this class's static accessors while the file is
 * opened, and clearAllTables empties both tables in one transaction.
 */
package com.renmero.mobile.android.feature.features_module.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.feature.storage.FeatureServerDao;
import app.feature.storage.FeatureServerDao2;
import app.feature.storage.FeatureUserDao;
import app.feature.storage.FeatureUserDao2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of FeaturesDatabase: the FeatureServer and FeatureUser tables at schema version 1.
 */
public final class FeaturesDatabase_Impl extends FeaturesDatabase {
    /**
     * Volatile, so a thread that reads a non-null DAO also sees it fully built. Both fields are
     * written only inside the synchronized blocks below.
     */
    public volatile FeatureServerDao2 featureDao;
    public volatile FeatureUserDao2 deviceDao;

    // Accessors for the protected RoomDatabase state, used by the open-helper delegate.
    public static List getCallbacks(FeaturesDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(FeaturesDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static void initInvalidationTracker(FeaturesDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public final FeatureServerDao featureDao() {
        // The unlocked read serves every later call. The second null check under the lock makes
        // two racing first callers share one instance.
        if (this.featureDao != null) {
            return this.featureDao;
        }
        synchronized (this) {
            if (this.featureDao == null) {
                this.featureDao = new FeatureServerDao2(this);
            }
            return this.featureDao;
        }
    }

    @Override
    public final FeatureUserDao deviceDao() {
        if (this.deviceDao != null) {
            return this.deviceDao;
        }
        synchronized (this) {
            if (this.deviceDao == null) {
                this.deviceDao = new FeatureUserDao2(this);
            }
            return this.deviceDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `FeatureServer`");
            writableDatabase.execSQL("DELETE FROM `FeatureUser`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back if either DELETE failed. The checkpoint then runs
            // regardless, and VACUUM runs only when no outer transaction is still open, since
            // SQLite refuses VACUUM inside a transaction.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so observers hear only of changes to FeatureServer
        // and FeatureUser.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "FeatureServer", "FeatureUser");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // One identity hash serves as both the current and the legacy hash. It matches the value
        // createAllTables writes into room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new FeaturesDatabase_Impl$1(this), "5b0c1d9e6f0a4c2b8e7d3a1f9c6b2e40", "5b0c1d9e6f0a4c2b8e7d3a1f9c6b2e40");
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
        // Each DAO maps to an empty list, so neither needs a type converter supplied when the
        // database is built.
        hashMap.put(FeatureServerDao.class, Collections.emptyList());
        hashMap.put(FeatureUserDao.class, Collections.emptyList());
        return hashMap;
    }
}
