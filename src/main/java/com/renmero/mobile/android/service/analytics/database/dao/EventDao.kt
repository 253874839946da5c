/*
 * Room access to the event table: read every stored row, insert one row, and delete a batch, which
 * Room matches by primary key.
 */
package com.renmero.mobile.android.service.analytics.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.renmero.mobile.android.service.analytics.database.entity.Event

import java.util.ArrayList

@Dao
interface EventDao {
    @Query("SELECT * FROM event")
    fun getAll(): ArrayList<Event>

    @Insert
    fun insert(event: Event)

    @Delete
    fun delete(events: ArrayList<Event>)
}
