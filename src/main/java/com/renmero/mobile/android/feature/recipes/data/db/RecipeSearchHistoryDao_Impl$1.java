/*
 * Insert adapter that writes one RecipeSearchHistory row, replacing any existing row that
 * conflicts on id or on the unique searchTerm.
 */
package com.renmero.mobile.android.feature.recipes.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class RecipeSearchHistoryDao_Impl$1 extends EntityInsertionAdapter {

    public RecipeSearchHistoryDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved entity gets a fresh autoincrement id.
        // For example, id 0 with term soup adds a new row.
        return "INSERT OR REPLACE INTO `RecipeSearchHistory` (`id`,`searchTerm`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        RecipeSearchHistory recipeSearchHistory = (RecipeSearchHistory) entity;
        statement.bindLong(1, recipeSearchHistory.getId());
        statement.bindString(2, recipeSearchHistory.getSearchTerm());
    }
}
