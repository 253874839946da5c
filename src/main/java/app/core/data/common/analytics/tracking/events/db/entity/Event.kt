package app.core.data.common.analytics.tracking.events.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting an Event with id 0 lets Room assign the next key.
 */
@Entity
data class Event(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "data") val data: String
)
