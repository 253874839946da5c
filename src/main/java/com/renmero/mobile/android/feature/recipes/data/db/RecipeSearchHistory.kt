/*
 * Each row is one stored recipe search; the unique searchTerm index allows one row per term, and
 * the default id 0 lets Room generate keys.
 */
package com.renmero.mobile.android.feature.recipes.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [
        Index(value = ["searchTerm"], unique = true)
    ]
)
data class RecipeSearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val searchTerm: String,
)
