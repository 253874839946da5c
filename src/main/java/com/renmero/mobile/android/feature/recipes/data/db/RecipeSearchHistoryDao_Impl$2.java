/*
 * Reusable statement that deletes every RecipeSearchHistory row; the DAO acquires it and releases
 * it around each use.
 */
package com.renmero.mobile.android.feature.recipes.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RecipeSearchHistoryDao_Impl$2 extends SharedSQLiteStatement {

    public RecipeSearchHistoryDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RecipeSearchHistory";
    }
}
