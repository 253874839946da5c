/*
 * Room database at schema version 1 that holds only the recipe search-history table and exposes
 * its DAO.
 */
package com.renmero.mobile.android.feature.recipes.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RecipeSearchHistory::class], version = 1)
abstract class RecipeSearchDatabase : RoomDatabase() {
    abstract fun getRecipeSearchHistoryDao(): RecipeSearchHistoryDao
}
