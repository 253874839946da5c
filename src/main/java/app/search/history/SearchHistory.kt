/*
 * Room entity storing one past search term per row; the default id of 0 lets Room assign the key
 * on insert.
 */
package app.search.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "term")
    val term: String
)
