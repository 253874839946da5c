/*
 * Supplies Room's open helper with the schema for the recipe search database. It creates and drops
 * the RecipeSearchHistory table and forwards create, open and destructive-migration events to the
 * callbacks registered on RecipeSearchDatabase_Impl. It also checks an existing file's table
 * against the expected layout. RoomOpenHelper drives these calls, and on open the connection and
 * invalidation tracker are set up before any open callback runs.
 */
package com.renmero.mobile.android.feature.recipes.data.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

class RecipeSearchDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final RecipeSearchDatabase_Impl databaseImpl;

    public RecipeSearchDatabase_Impl$1(RecipeSearchDatabase_Impl impl) {
        // Schema version 1 is the version this delegate describes to the open helper.
        super(1);
        this.databaseImpl = impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `RecipeSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchTerm` TEXT NOT NULL)");
        // The unique index keeps one row per term. With the DAO's INSERT OR REPLACE, saving an
        // existing term deletes the old row and adds one with a higher id, so that term sorts
        // first again.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecipeSearchHistory_searchTerm` ON `RecipeSearchHistory` (`searchTerm`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table records this schema's identity hash, which is checked
        // against the hash given to RoomOpenHelper on later opens.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40c39170cfb74f7639053d1a7dd3fee5')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `RecipeSearchHistory`");
        if (RecipeSearchDatabase_Impl.getDropCallbacks(this.databaseImpl) != null) {
            int size = RecipeSearchDatabase_Impl.getDropCallbacks(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) RecipeSearchDatabase_Impl.getDropCallbacks(this.databaseImpl).get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        if (RecipeSearchDatabase_Impl.getCreateCallbacks(this.databaseImpl) != null) {
            int size = RecipeSearchDatabase_Impl.getCreateCallbacks(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) RecipeSearchDatabase_Impl.getCreateCallbacks(this.databaseImpl).get(i)).onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // The connection is stored and the tracker initialised before the open callbacks, so
        // callbacks that query or observe the database find it ready.
        RecipeSearchDatabase_Impl.setDatabase(this.databaseImpl, database);
        RecipeSearchDatabase_Impl.initInvalidationTracker(this.databaseImpl, database);
        if (RecipeSearchDatabase_Impl.getOpenCallbacks(this.databaseImpl) != null) {
            int size = RecipeSearchDatabase_Impl.getOpenCallbacks(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) RecipeSearchDatabase_Impl.getOpenCallbacks(this.databaseImpl).get(i)).onOpen(database);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // The id column is an INTEGER NOT NULL primary key at position 1. The searchTerm column is
        // TEXT NOT NULL and outside the key (position 0). Neither column has a default.
        HashMap columns = new HashMap(2);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("searchTerm", new TableInfo.Column("searchTerm", "TEXT", true, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(1);
        indices.add(new TableInfo.Index("index_RecipeSearchHistory_searchTerm", true, Arrays.asList(new String[]{"searchTerm"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo tableInfo = new TableInfo("RecipeSearchHistory", columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(database, "RecipeSearchHistory");
        // Any difference in columns, indices or foreign keys fails validation, and the message
        // prints both layouts.
        if (tableInfo.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "RecipeSearchHistory(com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistory).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }
}
