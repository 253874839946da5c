/*
 * Declares the Room database that holds top-tab entities and exposes their DAO.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renmero.mobile.android.feature.settings.data.datasource.local.dao.TopTabsDao
import com.renmero.mobile.android.feature.settings.data.datasource.local.entity.TopTabEntity

/**
 * This is version 1 with a single entity. Changing the TopTabEntity schema requires raising this
 * version and providing a migration or fallback.
 */
@Database(entities = [TopTabEntity::class], version = 1)
internal abstract class TopTabsDatabase : RoomDatabase() {
    abstract fun topTabsDao(): TopTabsDao

    companion object
}
