/*
 * Reads and writes the top_tabs table for a RoomDatabase. The constructor builds a reusable insert
 * adapter and a shared delete statement once, and each write wraps them in a transaction.
 * replaceAll runs the interface's default body inside one transaction, so whatever that body
 * writes commits or rolls back together. observeTopTabs returns a Flow that reruns SELECT * FROM
 * top_tabs whenever the database reports that the table changed.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.local.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.renmero.mobile.android.feature.settings.data.datasource.local.entity.TopTabEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the top_tabs table, in the form Room writes for a @Dao.
 */
public final class TopTabsDao_Impl implements TopTabsDao {
    private final RoomDatabase database;
    /**
     * Binds each TopTabEntity into the prepared insert; positions 1 to 5 follow the column list in
     * createQuery.
     */
    private final EntityInsertionAdapter<TopTabEntity> insertionAdapter;
    /**
     * Compiled delete reused across calls; each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public TopTabsDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TopTabEntity>(database) {
            @Override
            protected String createQuery() {
                // With OR ABORT a duplicate id throws; insertAll then never marks its transaction
                // successful, so the whole list is rolled back.
                return "INSERT OR ABORT INTO `top_tabs` (`id`,`label`,`iconUrl`,`targetValue`,`linkType`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TopTabEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getLabel());
                statement.bindString(3, entity.getIconUrl());
                statement.bindString(4, entity.getTargetValue());
                statement.bindString(5, entity.getLinkType());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM top_tabs";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Blocking call; Room rejects it when it is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the statement goes back to the pool even if the
            // transaction throws.
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void insertAll(List<TopTabEntity> topTabList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Inserts every entity in list order; an empty list commits nothing.
            insertionAdapter.insert(topTabList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<TopTabEntity> topTabList) {
        // Outer transaction; any transactions that the default body opens nest inside it, so a
        // failure part way undoes all of its writes.
        database.beginTransaction();
        try {
            TopTabsDao.super.replaceAll(topTabList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flow<List<TopTabEntity>> observeTopTabs() {
        // The query is built once per Flow, rerun on every change and released only when the
        // callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM top_tabs", 0);
        // The false means each run is not wrapped in a transaction; top_tabs is the only table
        // whose changes trigger a rerun.
        return CoroutinesRoom.createFlow(database, false, new String[]{"top_tabs"}, new Callable<List<TopTabEntity>>() {
            @Override
            public List<TopTabEntity> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indices are looked up on every run; a missing column throws instead
                    // of reading the wrong one.
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int iconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
                    int targetValue = CursorUtil.getColumnIndexOrThrow(cursor, "targetValue");
                    int linkType = CursorUtil.getColumnIndexOrThrow(cursor, "linkType");
                    // An empty table yields an empty list.
                    List<TopTabEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new TopTabEntity(cursor.getLong(id), cursor.getString(label), cursor.getString(iconUrl),
                                cursor.getString(targetValue), cursor.getString(linkType)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
