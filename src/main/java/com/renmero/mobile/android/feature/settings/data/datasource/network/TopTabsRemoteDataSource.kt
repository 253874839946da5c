/*
 * Fetches the top tabs over the network and turns each DTO into a TopTabEntity for the local
 * top_tabs table, passing failures back unchanged.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.data.datasource.local.entity.TopTabEntity

class TopTabsRemoteDataSource(
    private val restClient: TopTabsRestClient,
    @Suppress("UnusedPrivateProperty") private val topTabsDataMapper: TopTabsDataMapper,
) {
    suspend fun getTopTabs(): Result<List<TopTabEntity>, Throwable> {
        return when (val topTabsDtoResult = restClient.getTopTabs()) {
            is Result.Success -> Result.Success(
                topTabsDtoResult.data.map {
                    // Missing text fields become empty strings, and a missing id becomes 0L;
                    // because id is the primary key, two tabs without ids map to the same key.
                    TopTabEntity(
                        label = it.label.orEmpty(),
                        iconUrl = it.iconUrl.orEmpty(),
                        targetValue = it.target?.value.orEmpty(),
                        linkType = it.target?.linkType.orEmpty(),
                        id = it.id ?: 0L,
                    )
                },
            )
            is Result.Failure -> topTabsDtoResult
        }
    }
}
