/*
 * One cached config entry keyed by name, so each name keeps one row.
 */
package app.config.sync.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "properties")
data class ConfigCacheProperty(
    @PrimaryKey val name: String,
    val value: String
)
