/*
 * Room access for the properties table: a bulk insert that replaces any row with the same name,
 * and a read of every row.
 */
package app.config.sync.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConfigCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProperties(properties: List<ConfigCacheProperty>): io.reactivex.Completable

    @Query("SELECT * FROM properties")
    fun getAllProperties(): io.reactivex.Single<List<ConfigCacheProperty>>
}
