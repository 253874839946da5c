/*
 * Serves top tabs from the local store and refreshes that store from the network on request.
 * Readers collect the DAO's flow, which maps each stored row to a TopTab. Calling updateTopTabs
 * fetches the remote list and writes it locally only on success. New data therefore reaches
 * readers only through the local store.
 */
package com.renmero.mobile.android.feature.settings.data

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.data.datasource.local.TopTabLocalDataSource
import com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsRemoteDataSource
import com.renmero.mobile.android.lib.toptabs.domain.model.TopTab
import com.renmero.mobile.android.lib.toptabs.domain.model.TopTabLinkType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class OfflineFirstTopTabsRepositoryImpl(
    private val remoteDataSource: TopTabsRemoteDataSource,
    private val localDataSource: TopTabLocalDataSource
) : TopTabsRepository {

    override fun getTopTabs(): Flow<List<TopTab>> {
        // Link types are matched on their stored value. A value that matches no entry falls back
        // to DEFAULT_TAB rather than failing, so a row with an unknown linkType still becomes a
        // TopTab.
        return localDataSource.topTabsDao.observeTopTabs().map { topTabs ->
            topTabs.map { topTab ->
                TopTab(
                    id = topTab.id,
                    label = topTab.label,
                    iconUrl = topTab.iconUrl,
                    target = TopTab.Target(
                        value = topTab.targetValue,
                        type = TopTabLinkType.entries
                            .find { type -> type.value == topTab.linkType }
                            ?: TopTabLinkType.DEFAULT_TAB
                    )
                )
            }
        }
    }

    override suspend fun updateTopTabs() {
        val response = remoteDataSource.getTopTabs()
        // Any result that is not a success is ignored. A failed fetch therefore keeps the cached
        // tabs and raises nothing to the caller.
        if (response is Result.Success) {
            localDataSource.updateTopTabs(response.data)
        }
    }
}
