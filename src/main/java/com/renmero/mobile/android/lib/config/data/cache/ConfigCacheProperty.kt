/*
 * Room row of the properties table: one config value keyed by its unique name.
 */
package com.renmero.mobile.android.lib.config.data.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "properties")
data class ConfigCacheProperty(
    @PrimaryKey
    val name: String,
    val value: String
)
