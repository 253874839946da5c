/*
 * Room entity for one saved search term in the entry table, and an id of 0 lets Room generate the
 * key on insert.
 */
package com.renmero.mobile.android.feature.search.entry.model.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "entry")
internal data class SearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val term: String,
) {

    override fun toString(): String {
        return "SearchHistory(id=" + id + ", term=" + term + ")"
    }
}
