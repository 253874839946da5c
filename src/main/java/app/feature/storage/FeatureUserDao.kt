/*
 * Room access to the featureuser table, where insert overwrites any row that has the same
 * featureId.
 */
package app.feature.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class FeatureUserDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insert(featureUser: FeatureUser)

  @Query("SELECT * FROM featureuser")
  abstract fun getAll(): List<FeatureUser>

  @Query("DELETE FROM featureuser")
  abstract fun deleteAll()
}
