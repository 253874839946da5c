/*
 * Insertion adapter that writes one SearchHistory row per call by binding its id and term into the
 * insert statement; SearchHistoryDao_Impl.insert drives it inside a transaction.
 */
package com.renmero.mobile.android.feature.search.entry.model.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmero.mobile.android.feature.search.entry.model.database.entity.SearchHistory;

class SearchHistoryDao_Impl$1 extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SearchHistory searchHistory = (SearchHistory) entity;
        // Bind positions 1 and 2 match the two placeholders in createQuery, in the order id, term.
        statement.bindLong(1, searchHistory.getId());
        statement.bindString(2, searchHistory.getTerm());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, and OR ABORT makes a constraint conflict fail this
        // statement.
        return "INSERT OR ABORT INTO `SearchHistory` (`id`,`term`) VALUES (nullif(?, 0),?)";
    }

    public SearchHistoryDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
