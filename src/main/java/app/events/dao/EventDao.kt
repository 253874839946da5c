/*
 * Reads every stored event, inserts one event at a time and deletes a list of rows, which Room
 * matches by their primary key id.
 */
package app.events.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.core.data.common.analytics.tracking.events.db.entity.Event

@Dao
interface EventDao {
    @Query("SELECT * FROM event")
    fun getAllEvents(): MutableList<Event>

    @Insert
    fun insertEvent(event: Event)

    @Delete
    fun deleteEvents(events: MutableList<Event>)
}
