/*
 * Runs the prefix query prepared by findBySearchTerm and returns the first column of each row as a
 * list of terms. The flow invokes this callable again after each change to the table.
 */
package com.renmero.mobile.android.feature.recipes.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class RecipeSearchHistoryDao_Impl$3 implements Callable<List<String>> {
    public final RecipeSearchHistoryDao_Impl dao;
    public final RoomSQLiteQuery roomQuery;

    public RecipeSearchHistoryDao_Impl$3(RecipeSearchHistoryDao_Impl recipeSearchHistoryDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = recipeSearchHistoryDao_Impl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // The pooled query goes back only when this callable is garbage collected, because the
        // flow may run it many times.
        this.roomQuery.release();
    }

    @Override
    public final List<String> call() {
        Cursor query = DBUtil.query(this.dao.database, this.roomQuery, false, null);
        try {
            // The list is sized to the row count, and column 0 is searchTerm, the only selected
            // column.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
