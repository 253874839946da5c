/*
 * Drives the open lifecycle of the SearchHistory store at schema version 1. It creates, drops and
 * checks its one table and forwards each event to the callbacks registered on the owning database.
 * createOpenHelper hands it to RoomOpenHelper, which calls createAllTables on a fresh file,
 * dropAllTables on a destructive migration and onValidateSchema to compare the file's table with
 * the expected shape. It is not a subclass of the database, so it reaches the callback list, the
 * open-database field and the invalidation tracker only through the static accessors on
 * SearchHistoryDatabase_Impl.
 */
package com.renmero.mobile.android.feature.search.entry.model.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open-helper delegate for schema version 1: builds, drops and validates the SearchHistory table and
 * passes lifecycle events to registered callbacks.
 */
class SearchHistoryDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Owning database; it supplies the callback list and is the target of the open-database setup
     * in onOpen.
     */
    public final SearchHistoryDatabase_Impl databaseImpl;

    public SearchHistoryDatabase_Impl$1(SearchHistoryDatabase_Impl impl) {
        // Schema version 1; RoomOpenHelper compares it with the file's stored version to decide
        // whether migrations run.
        super(1);
        this.databaseImpl = impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `term` TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master row stores the same identity hash that createOpenHelper passes to
        // RoomOpenHelper, so a file created here passes the identity check on later opens.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '796c84ddbcaad8b3935259bca19c5657')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        List callbacks = SearchHistoryDatabase_Impl.getCallbacks(this.databaseImpl);
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        List callbacks = SearchHistoryDatabase_Impl.getCallbacks(this.databaseImpl);
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // The open-database field and the invalidation tracker are set before any callback runs,
        // so callbacks see a ready database.
        SearchHistoryDatabase_Impl.setDatabase(this.databaseImpl, database);
        SearchHistoryDatabase_Impl.initInvalidationTracker(this.databaseImpl, database);
        List callbacks = SearchHistoryDatabase_Impl.getCallbacks(this.databaseImpl);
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
        HashMap columns = new HashMap(2);
        // The arguments are name, type, not-null, primary-key position and default; id is the
        // first key column, while term, at 0, is not part of the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("term", new TableInfo.Column("term", "TEXT", true, 0, null, 1));
        TableInfo tableInfo = new TableInfo("SearchHistory", columns, new HashSet(0), new HashSet(0));
        TableInfo existing = TableInfo.read(database, "SearchHistory");
        // Any difference in columns, types, nullability or key, or an absent table, fails
        // validation with both table descriptions in the message.
        if (tableInfo.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "SearchHistory(app.search.history.SearchHistory).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }
}
