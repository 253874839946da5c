/*
 * Room database at schema version 1 holding only the config properties table, exposing its DAO
 * through configCacheDao.
 */
package com.renmero.mobile.android.lib.config.data.cache

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ConfigCacheProperty::class],
    version = 1
)
abstract class ConfigCacheDatabase : RoomDatabase() {

    companion object {}

    abstract fun configCacheDao(): ConfigCacheDao
}
