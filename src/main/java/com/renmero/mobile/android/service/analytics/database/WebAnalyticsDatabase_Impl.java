/*
 * Backs the web analytics event store with Room. eventDao lazily creates one shared EventDao_Impl,
 * createOpenHelper supplies the callbacks that build, drop, open and check the schema, and
 * clearAllTables empties the Event table. Room calls createOpenHelper and
 * createInvalidationTracker itself while the database is set up. The DAO then runs its statements
 * through this database's open helper and transactions.
 */
package com.renmero.mobile.android.service.analytics.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renmero.mobile.android.service.analytics.database.dao.EventDao;
import com.renmero.mobile.android.service.analytics.database.dao.EventDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of WebAnalyticsDatabase: one table, Event (id, data), at schema version 1; the web reporter
 * keeps its events there until they are sent.
 */
public final class WebAnalyticsDatabase_Impl extends WebAnalyticsDatabase {
    /**
     * volatile, so a DAO published by one thread is seen fully built by other threads in the
     * unlocked check below.
     */
    private volatile EventDao eventDao;

    @Override
    public EventDao eventDao() {
        // This is the fast path without locking once the DAO exists; the second check inside the
        // lock stops two threads from each creating one.
        if (eventDao != null) {
            return eventDao;
        }
        synchronized (this) {
            if (eventDao == null) {
                eventDao = new EventDao_Impl(this);
            }
            return eventDao;
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version this delegate creates and validates.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps ids growing, so the id of a deleted event is not handed out
                // again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that RoomOpenHelper compares on each open; a file
                // holding another hash is refused.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'web-analytics-event-1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the Event table is dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `Event`");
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
                // mDatabase is set before the tracker starts and callbacks run, so the open
                // database is usable through this instance by then.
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
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without comparing the table against the entity.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Both hashes are the string written to room_master_table, so an opened file must carry
        // that value.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, delegate, "web-analytics-event-1", "web-analytics-event-1");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches only the Event table, with no shadow tables or views, so observers are told when
        // that table changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Event");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete, the checkpoint and VACUUM all block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Event`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs after endTransaction, so the deletion is committed first; the checkpoint
            // then writes the WAL contents back to the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List getAutoMigrations(Map map) {
        // No automatic migrations are declared, so the list is empty for any map given.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // EventDao needs no type converters, so its list is empty.
        map.put(EventDao.class, Collections.emptyList());
        return map;
    }
}
