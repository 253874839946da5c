/*
 * Room database at schema version 1 with a single table of Event rows; Room generates the
 * implementation behind eventDao.
 */
package com.renmero.mobile.android.service.analytics.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.renmero.mobile.android.service.analytics.database.dao.EventDao
import com.renmero.mobile.android.service.analytics.database.entity.Event

@Database(entities = [Event::class], version = 1)
abstract class WebAnalyticsDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object
}
