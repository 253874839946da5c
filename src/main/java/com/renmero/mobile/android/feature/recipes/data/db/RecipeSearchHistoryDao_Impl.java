/*
 * Room DAO for search history: it inserts entries, clears the table and exposes a Flow of recent
 * terms that match a prefix. Each write runs inside a database transaction. The query is bound
 * once and re-run by the flow whenever RecipeSearchHistory changes.
 */
package com.renmero.mobile.android.feature.recipes.data.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class RecipeSearchHistoryDao_Impl implements RecipeSearchHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public RecipeSearchHistoryDao_Impl(RecipeSearchDatabase recipeSearchDatabase) {
        this.database = recipeSearchDatabase;
        this.insertionAdapter = new RecipeSearchHistoryDao_Impl$1(recipeSearchDatabase);
        this.deleteAllStatement = new RecipeSearchHistoryDao_Impl$2(recipeSearchDatabase);
    }

    @Override
    public final void insert(RecipeSearchHistory recipeSearchHistory) {
        // Room rejects this blocking write while a suspending transaction is active on the
        // database.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(recipeSearchHistory);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is released in the outer finally even if the delete or the transaction
        // fails, so it stays reusable.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public final Flow<List<String>> findBySearchTerm(String searchTerm) {
        // ?||'%' gives a prefix match: pa finds pasta and pancakes, and any % or _ inside the term
        // also acts as a wildcard. DISTINCT with ORDER BY id DESC lists the newest terms first,
        // capped at 10.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT searchTerm FROM RecipeSearchHistory  where searchTerm LIKE ?||'%' ORDER BY id DESC LIMIT ?", 2);
        query.bindString(1, searchTerm);
        query.bindLong(2, 10);
        // false runs the query outside a transaction. The flow re-emits when the invalidation
        // tracker reports a change to the named table.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"RecipeSearchHistory"}, new RecipeSearchHistoryDao_Impl$3(this, query));
    }
}
