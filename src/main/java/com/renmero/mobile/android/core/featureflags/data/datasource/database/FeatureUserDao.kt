/*
 * Room data access for the FeatureUser table: deletes every row, returns all rows, or inserts one
 * row.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Data Access Object (DAO) for the FeatureUser entity.
 */
@Dao
internal abstract class FeatureUserDao {

    @Query("DELETE FROM FeatureUser")
    abstract fun clear()

    @Query("SELECT * FROM FeatureUser")
    abstract fun getAll(): ArrayList<FeatureUser>

    /**
     * A row that conflicts with a stored one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(featureUser: FeatureUser)
}
