/*
 * Shared delete statement that keeps only the rows with the highest ids, up to a limit bound by
 * the caller, and removes every other row.
 */
package com.renmero.mobile.android.feature.search.entry.model.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SearchHistoryDao_Impl$2 extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM SearchHistory WHERE id NOT IN (SELECT id FROM SearchHistory ORDER BY id DESC LIMIT ?)";
    }

    public SearchHistoryDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
