/*
 * Room database for the top_tabs table. It creates, validates and drops that table through an
 * inline open-helper delegate, lets invalidation tracking follow it, hands out a single lazily
 * built TopTabsDao_Impl and can wipe the table. createOpenHelper wraps the delegate in
 * RoomOpenHelper with IDENTITY_HASH, the same constant that createAllTables writes into
 * room_master_table, and passes the result to the configured SQLite open-helper factory. The
 * delegate is an inner class, so it reads mCallbacks and sets mDatabase directly; onOpen sets
 * mDatabase and the invalidation tracker before it forwards to callbacks.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.renmero.mobile.android.feature.settings.data.datasource.local.dao.TopTabsDao;
import com.renmero.mobile.android.feature.settings.data.datasource.local.dao.TopTabsDao_Impl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the top_tabs table, in the form Room writes for a @Database.
 */
public final class TopTabsDatabase_Impl extends TopTabsDatabase {
    /**
     * Schema identity written into room_master_table on creation and given to RoomOpenHelper as
     * both identity and legacy hash; an existing file whose stored value differs is rejected on
     * open.
     */
    private static final String IDENTITY_HASH = "5d1c0a3f2b7e4c9a8f6e1d2c3b4a5968";

    /**
     * Lazily built DAO; it is volatile for the unlocked read in topTabsDao.
     */
    private volatile TopTabsDao dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 of the schema.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the primary key without AUTOINCREMENT, so each entity supplies its own id
                // and inserting an id that already exists conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `top_tabs` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `targetValue` TEXT NOT NULL, `linkType` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `top_tabs`");
                // RoomOpenHelper calls this on a destructive migration; callbacks are told after
                // the table has been dropped.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored before callbacks run, so the database is usable from their onOpen.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears Room's FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                // The arguments are name, type, not-null, primary-key position (1 for id, 0 for
                // the other columns), default value and origin.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("targetValue", new TableInfo.Column("targetValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("linkType", new TableInfo.Column("linkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets mean the table has no foreign keys and no indices.
                TableInfo expected = new TableInfo("top_tabs", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "top_tabs");
                // An absent table or any differing column fails validation, with both table
                // descriptions in the message.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "top_tabs(com.renmero.mobile.android.feature.settings.data.datasource.local.entity.TopTabEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "top_tabs");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `top_tabs`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint runs in finally, after the transaction ends, and pushes
            // logged pages into the main file; the cursor is closed unread.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed in a transaction, so inside an outer transaction the file
            // keeps its size.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List getAutoMigrations(Map map) {
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // TopTabsDao needs no type converters.
        map.put(TopTabsDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public TopTabsDao topTabsDao() {
        // Unlocked fast path; the locked re-check keeps a second thread from building another DAO.
        if (dao != null) {
            return dao;
        }
        synchronized (this) {
            if (dao == null) {
                dao = new TopTabsDao_Impl(this);
            }
            return dao;
        }
    }
}
