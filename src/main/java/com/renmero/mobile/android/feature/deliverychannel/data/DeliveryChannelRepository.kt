/*
 * Exposes delivery channel overviews by passing each request straight to the network data source.
 */
package com.renmero.mobile.android.feature.deliverychannel.data

import com.renmero.mobile.android.feature.deliverychannel.data.datasource.network.DeliveryChannelNetworkDataSource
import javax.inject.Singleton

@Singleton
internal class DeliveryChannelRepository(private val remote: DeliveryChannelNetworkDataSource) {

    /**
     * Passes the refresh flag through and returns the source's Result without caching it.
     */
    suspend fun getDeliveryChannelOverviews(forceRefresh: Boolean) = remote.getDeliveryChannelOverviews(forceRefresh)
}
