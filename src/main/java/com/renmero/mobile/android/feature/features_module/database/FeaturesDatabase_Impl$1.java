/*
 * RoomOpenHelper calls this delegate with the raw database while opening the file. Each hook
 * reaches the owning FeaturesDatabase_Impl's protected state through that class's static
 * accessors, and onOpen is where that instance first receives its database handle.
 */
package com.renmero.mobile.android.feature.features_module.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open-helper delegate for schema version 1: builds, drops and validates the FeatureServer and FeatureUser tables and
 * passes lifecycle events to registered callbacks.
 */
class FeaturesDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final FeaturesDatabase_Impl databaseImpl;

    public FeaturesDatabase_Impl$1(FeaturesDatabase_Impl impl) {
        super(1);
        this.databaseImpl = impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // Both tables share one shape, a text featureId primary key and an integer enabled column,
        // so each feature id has at most one row per table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeatureServer` (`featureId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`featureId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUser` (`featureId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`featureId`))");
        // The master table's single row, id 42, stores the identity hash that RoomOpenHelper
        // compares with the one given in createOpenHelper. A mismatch on open means the file's
        // schema differs from this code's.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0c1d9e6f0a4c2b8e7d3a1f9c6b2e40')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `FeatureServer`");
        database.execSQL("DROP TABLE IF EXISTS `FeatureUser`");
        // This runs after both tables are dropped. A null callback list means no callbacks were
        // registered, so none are notified.
        List callbacks = FeaturesDatabase_Impl.getCallbacks(this.databaseImpl);
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        List callbacks = FeaturesDatabase_Impl.getCallbacks(this.databaseImpl);
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // The handle is stored and the invalidation tracker set up before any callback's onOpen,
        // so every callback sees a fully attached instance.
        FeaturesDatabase_Impl.setDatabase(this.databaseImpl, database);
        FeaturesDatabase_Impl.initInvalidationTracker(this.databaseImpl, database);
        List callbacks = FeaturesDatabase_Impl.getCallbacks(this.databaseImpl);
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onOpen(database);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Both tables are checked in turn against the same expected columns. The first mismatch
        // returns at once, so a bad FeatureServer table hides any FeatureUser problem.
        for (String table : new String[] {"FeatureServer", "FeatureUser"}) {
            HashMap columns = new HashMap(2);
            // The arguments are name, type, not-null, position in the primary key (1 here, 0 for
            // enabled), default value and a created-from flag. Empty sets below mean no foreign
            // keys or indices are expected.
            columns.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 1, null, 1));
            columns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
            TableInfo tableInfo = new TableInfo(table, columns, new HashSet(0), new HashSet(0));
            TableInfo existing = TableInfo.read(database, table);
            if (!tableInfo.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, table + "(app.feature.storage." + table + ").\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }
}
