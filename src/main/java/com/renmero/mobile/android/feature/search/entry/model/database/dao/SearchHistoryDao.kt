/*
 * Room queries over the entry table of saved search terms, each ordered newest first by id.
 */
package com.renmero.mobile.android.feature.search.entry.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmero.mobile.android.feature.search.entry.model.database.entity.SearchHistory

@Dao
internal interface SearchHistoryDao {

    @Query("SELECT * FROM entry ORDER BY id DESC")
    fun getAllHistory(): List<String>

    /**
     * Matches every term that contains the given text and collapses duplicates, ranking each term
     * by its highest id, so the latest use counts; with a null term the SQL pattern becomes null
     * and no rows match.
     */
    @Query("SELECT * FROM entry WHERE entry.term LIKE '%' || :term || '%' GROUP BY term ORDER BY MAX (id) DESC")
    fun searchByTerm(term: String?): List<String>

    /**
     * A row whose id already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchHistory: SearchHistory)

    @Query("SELECT COUNT (id) FROM entry")
    fun getCount(): Int

    @Query("DELETE FROM entry")
    fun clearAll()
}
