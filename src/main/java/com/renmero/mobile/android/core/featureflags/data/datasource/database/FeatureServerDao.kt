package com.renmero.mobile.android.core.featureflags.data.datasource.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Data Access Object (DAO) for the FeatureServer entity.
 * This class provides methods to interact with the local database, such as getting, inserting, and clearing feature flags.
 */
@Dao
internal abstract class FeatureServerDao {

    /**
     * Replaces all feature flags in the local database.
     * Transaction marker ensures that the clear and insert operations are atomic.
     * @param features The new list of feature flags.
     */
    @Transaction
    open fun replaceAll(features: ArrayList<FeatureServer>) {
        // Clearing first drops flags missing from the new list; a REPLACE insert alone would leave
        // stale rows behind.
        clear()
        insertAll(features)
    }

    @Query("DELETE FROM FeatureServer")
    abstract fun clear()

    @Query("SELECT * FROM FeatureServer")
    abstract fun getAll(): ArrayList<FeatureServer>

    /**
     * On a conflicting row the stored entry is overwritten instead of aborting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(features: ArrayList<FeatureServer>)
}
