package com.renmero.mobile.android.feature.settings.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.renmero.mobile.android.feature.settings.data.datasource.local.entity.TopTabEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room query methods for the top tabs table, which is written from the network response and
 * observed by readers.
 */
@Dao
interface TopTabsDao {
    @Query("DELETE FROM top_tabs")
    fun deleteAll()

    /**
     * Room's default conflict strategy aborts, so a list that repeats an id fails the insert.
     */
    @Insert
    fun insertAll(topTabList: List<TopTabEntity>)

    /**
     * Deletes the old rows and inserts the new ones in one transaction, so a failed insert rolls
     * the delete back.
     */
    @Transaction
    fun replaceAll(topTabList: List<TopTabEntity>) {
        deleteAll()
        insertAll(topTabList)
    }

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM top_tabs")
    fun observeTopTabs(): Flow<List<TopTabEntity>>
}
