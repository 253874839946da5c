package com.renmero.mobile.android.feature.settings.data.datasource.local

import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.settings.data.datasource.local.dao.TopTabsDao
import com.renmero.mobile.android.feature.settings.data.datasource.local.entity.TopTabEntity
import com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsDataMapper
import kotlinx.coroutines.withContext

internal class TopTabLocalDataSource(
    val topTabsDao: TopTabsDao,
    private val topTabsDataMapper: TopTabsDataMapper,
    private val dispatcher: AppCoroutinesDispatchers
) {

    suspend fun updateTopTabs(topTabs: List<TopTabEntity>) =
        withContext(dispatcher.ioDispatcher) {
            // The whole set is replaced in one transaction, so an empty list leaves the table empty
            // and a failed insert keeps the old rows.
            topTabsDao.replaceAll(topTabs)
        }
}
