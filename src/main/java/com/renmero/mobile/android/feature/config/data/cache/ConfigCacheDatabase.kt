/*
 * Room database with a single table of ConfigCacheProperty rows, reached only through the
 * ConfigCacheDao it exposes, at schema version 1.
 */
package com.renmero.mobile.android.feature.config.data.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import app.config.sync.cache.ConfigCacheDao
import app.config.sync.cache.ConfigCacheProperty

@Database(
    entities = [
        ConfigCacheProperty::class
    ],
    version = 1
)
abstract class ConfigCacheDatabase : RoomDatabase() {
    abstract fun configCacheDao(): ConfigCacheDao
}
