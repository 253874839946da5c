/*
 * Defines the contract for observing top tabs as a stream and triggering a refresh of them.
 */
package com.renmero.mobile.android.feature.settings.data

import com.renmero.mobile.android.lib.toptabs.domain.model.TopTab
import kotlinx.coroutines.flow.Flow

internal interface TopTabsRepository {
    fun getTopTabs(): Flow<List<TopTab>>
    suspend fun updateTopTabs()
}
