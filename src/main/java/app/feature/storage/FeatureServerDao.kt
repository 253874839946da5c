/*
 * Room access to the featureserver table; replaceFeatures runs its delete and insert in one
 * transaction, so readers never see a half-replaced set.
 */
package app.feature.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class FeatureServerDao {

  @Transaction
  open fun replaceFeatures(features: List<FeatureServer>) {
    // Clearing first drops ids the new list omits, and REPLACE keeps the last row for a duplicate
    // id.
    deleteAll()
    insertAll(features)
  }

  @Query("SELECT * FROM featureserver")
  abstract fun getAll(): List<FeatureServer>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertAll(features: List<FeatureServer>)

  @Query("DELETE FROM featureserver")
  abstract fun deleteAll()
}
