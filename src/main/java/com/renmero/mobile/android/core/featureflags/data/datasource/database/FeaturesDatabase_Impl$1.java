/*
 * Room open-helper delegate for schema version 1 of FeaturesDatabase, which RoomOpenHelper calls
 * when the file is created, opened, migrated or validated. It creates and drops the FeatureServer
 * and FeatureUser tables, records the schema identity in room_master_table, and checks the tables
 * on disk against the expected columns. It reaches the database's inherited callbacks and fields
 * only through the static accessors of FeaturesDatabase_Impl.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class FeaturesDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final FeaturesDatabase_Impl database;

    public FeaturesDatabase_Impl$1(FeaturesDatabase_Impl database_Impl) {
        // RoomOpenHelper compares this schema version with the version stored in the file to
        // choose between create, migrate or plain open.
        super(1);
        this.database = database_Impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // featureId is the primary key and both columns are NOT NULL, so each feature id appears
        // at most once per table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureServer` (`featureId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`featureId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUser` (`featureId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`featureId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity string must equal the hash passed to RoomOpenHelper in createOpenHelper,
        // because RoomOpenHelper checks it on open and fails on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e1f456383b50d2f3095a6b78988625f')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FeatureServer`");
        _db.execSQL("DROP TABLE IF EXISTS `FeatureUser`");
        // Runs after both tables are dropped, so onDestructiveMigration callbacks see the database
        // without them. A null list skips the loop.
        List<? extends RoomDatabase.Callback> callbacks = FeaturesDatabase_Impl.getDropCallbacks(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> callbacks = FeaturesDatabase_Impl.getCreateCallbacks(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        FeaturesDatabase_Impl database = this.database;
        // Stores the opened database and starts the invalidation tracker before the open callbacks
        // run, so the callbacks get a usable database with change tracking.
        FeaturesDatabase_Impl.setDatabase(database, _db);
        FeaturesDatabase_Impl.initInvalidationTracker(database, _db);
        List<? extends RoomDatabase.Callback> callbacks = FeaturesDatabase_Impl.getOpenCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(_db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs. createAllTables declares
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        HashMap<String, TableInfo.Column> _columnsFeatureServer = new HashMap(2);
        // The arguments are name, SQL type, NOT NULL, and position in the primary key. Position 1
        // makes featureId the key's first column, and 0 leaves enabled out of the key.
        _columnsFeatureServer.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 1, null, 1));
        _columnsFeatureServer.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysFeatureServer = new HashSet(0);
        HashSet _indicesFeatureServer = new HashSet(0);
        TableInfo _infoFeatureServer = new TableInfo("FeatureServer", _columnsFeatureServer, _foreignKeysFeatureServer, _indicesFeatureServer);
        TableInfo _existingFeatureServer = TableInfo.read(_db, "FeatureServer");
        // FeatureServer is checked first. If it differs, FeatureUser is never read and the error
        // names only FeatureServer.
        if (_infoFeatureServer.equals(_existingFeatureServer)) {
            HashMap<String, TableInfo.Column> _columnsFeatureUser = new HashMap(2);
            _columnsFeatureUser.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 1, null, 1));
            _columnsFeatureUser.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
            HashSet _foreignKeysFeatureUser = new HashSet(0);
            HashSet _indicesFeatureUser = new HashSet(0);
            TableInfo _infoFeatureUser = new TableInfo("FeatureUser", _columnsFeatureUser, _foreignKeysFeatureUser, _indicesFeatureUser);
            TableInfo _existingFeatureUser = TableInfo.read(_db, "FeatureUser");
            if (_infoFeatureUser.equals(_existingFeatureUser)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "FeatureUser(com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureUser).\n Expected:\n" + _infoFeatureUser + "\n Found:\n" + _existingFeatureUser);
        }
        return new RoomOpenHelper.ValidationResult(false, "FeatureServer(com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureServer).\n Expected:\n" + _infoFeatureServer + "\n Found:\n" + _existingFeatureServer);
    }
}
