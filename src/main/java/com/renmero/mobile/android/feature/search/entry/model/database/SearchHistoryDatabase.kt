/*
 * A Room database with a single SearchHistory entity table at schema version 1, reached through
 * searchHistoryDao.
 */
package com.renmero.mobile.android.feature.search.entry.model.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.search.dao.SearchHistoryDao
import app.search.history.SearchHistory

@Database(
    entities = [SearchHistory::class],
    version = 1
)
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao
}
