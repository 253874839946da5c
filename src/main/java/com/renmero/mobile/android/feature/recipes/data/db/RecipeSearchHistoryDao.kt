package com.renmero.mobile.android.feature.recipes.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeSearchHistoryDao {
    /**
     * Room's default conflict strategy aborts, so inserting an already stored searchTerm throws.
     */
    @Insert
    fun insert(recipeSearchHistory: RecipeSearchHistory)

    /**
     * Prefix match, newest first. A % or _ in the term acts as a wildcard, and an empty term
     * matches every row.
     */
    @Query(
        "SELECT * FROM RecipeSearchHistory " +
            "WHERE searchTerm LIKE :searchTerm || '%' " +
            "ORDER BY id DESC"
    )
    fun findBySearchTerm(searchTerm: String): Flow<List<String>>

    @Query("DELETE FROM RecipeSearchHistory")
    fun deleteAll()
}
