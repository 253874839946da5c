package com.renmero.mobile.android.service.analytics.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.renmero.mobile.android.service.analytics.database.entity.Event;
import java.util.ArrayList;

/**
 * Room DAO of the Event table, in the form Room writes for a @Dao.
 */
public final class EventDao_Impl implements EventDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Event> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<Event> deletionAdapter;

    public EventDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Event>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Event` (`id`,`data`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Event entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getData());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Event>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `Event` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Event entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public ArrayList<Event> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int data = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            ArrayList<Event> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new Event(cursor.getLong(id), cursor.getString(data)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(Event event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(ArrayList<Event> events) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
