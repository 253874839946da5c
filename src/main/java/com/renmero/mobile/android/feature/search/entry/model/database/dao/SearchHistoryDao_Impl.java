/*
 * Reads and writes search history in a Room database. It inserts terms, trims the table to its
 * newest rows, reads recent terms, optionally filters them by substring, and counts the rows.
 * Writes run inside a transaction that commits only if the statement finishes. Each list read
 * acquires a pooled query, binds a limit of 20, and releases both the query and the cursor in
 * finally blocks. Every method first asserts it is not inside a suspending transaction and then
 * runs synchronously on the calling thread.
 */
package com.renmero.mobile.android.feature.search.entry.model.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmero.mobile.android.feature.search.entry.model.database.SearchHistoryDatabase;
import com.renmero.mobile.android.feature.search.entry.model.database.entity.SearchHistory;

import java.util.ArrayList;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfSearchHistory;
    public final SharedSQLiteStatement __preparedStmtOfDeleteStatement;

    public SearchHistoryDao_Impl(SearchHistoryDatabase searchHistoryDatabase) {
        this.__db = searchHistoryDatabase;
        // Both statement helpers share this database; the delete statement is compiled once and
        // reused across clearAll calls through acquire and release.
        this.__insertionAdapterOfSearchHistory = new SearchHistoryDao_Impl$1(searchHistoryDatabase);
        this.__preparedStmtOfDeleteStatement = new SearchHistoryDao_Impl$2(searchHistoryDatabase);
    }

    @Override // com.renmero.mobile.android.feature.search.entry.model.database.dao.SearchHistoryDao
    public final void insert(SearchHistory searchHistory) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchHistory.insert(searchHistory);
            // Without this call endTransaction rolls back, so an insert that throws leaves the
            // table unchanged.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes all but the newest 13520 entries.
    @Override // com.renmero.mobile.android.feature.search.entry.model.database.dao.SearchHistoryDao
    public final void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement; the outer finally returns it even if the
        // transaction throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteStatement.acquire();
        // Rows are ranked by id, so with 13530 rows the 10 with the lowest ids are deleted, and
        // with fewer than 13520 rows nothing is.
        statement.bindLong(1, 13520);
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteStatement.release(statement);
        }
    }

    @Override // com.renmero.mobile.android.feature.search.entry.model.database.dao.SearchHistoryDao
    public final ArrayList getAllHistory() {
        // DISTINCT drops repeated terms, and ordering by id descending puts the most recently
        // inserted first; at most 20 terms come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT term FROM SearchHistory ORDER BY id DESC LIMIT ?", 1);
        query.bindLong(1, 20);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // The list is sized from the cursor's row count; an empty table yields an empty list,
            // not null.
            ArrayList terms = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                terms.add(cursor.getString(0));
            }
            return terms;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.renmero.mobile.android.feature.search.entry.model.database.dao.SearchHistoryDao
    public final ArrayList searchByTerm(String term) {
        // The term is wrapped in % on both sides, so it matches anywhere inside a stored term. An
        // empty term matches every row, and % or _ inside the term act as wildcards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT term FROM SearchHistory WHERE term LIKE '%' || ? || '%' ORDER BY id DESC LIMIT ?", 2);
        query.bindString(1, term);
        query.bindLong(2, 20);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            ArrayList terms = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                terms.add(cursor.getString(0));
            }
            return terms;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.renmero.mobile.android.feature.search.entry.model.database.dao.SearchHistoryDao
    public final int getCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SearchHistory", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // COUNT(*) returns one row even on an empty table; the 0 fallback covers only a cursor
            // with no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
