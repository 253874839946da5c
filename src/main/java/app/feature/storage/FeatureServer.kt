/*
 * Room entity storing an enabled flag per featureId in the featureserver table.
 */
package app.feature.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FeatureServer(
  @PrimaryKey val featureId: String,
  @ColumnInfo(name = "enabled") val enabled: Boolean
)
