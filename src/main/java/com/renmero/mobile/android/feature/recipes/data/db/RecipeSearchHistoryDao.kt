package com.renmero.mobile.android.feature.recipes.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeSearchHistoryDao {
    /**
     * An already stored searchTerm is replaced, so it gets a new id and comes first again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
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
