/*
 * Room access to the cached config table: one batch insert and one full-table read.
 */
package com.renmero.mobile.android.lib.config.data.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ConfigCacheDao {

    /**
     * An existing name is overwritten, so each name keeps its latest value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProperties(properties: ArrayList<ConfigCacheProperty>): Completable

    @Query("SELECT * FROM properties")
    fun loadProperties(): Single<List<ConfigCacheProperty>>
}
