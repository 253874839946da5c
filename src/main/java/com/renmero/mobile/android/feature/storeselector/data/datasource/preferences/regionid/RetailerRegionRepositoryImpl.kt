package com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid

import com.renmero.mobile.android.feature.storeselector.domain.RetailerRegionRepository

internal class RetailerRegionRepositoryImpl(private val networkDataSource: RetailerRegionNetworkDataSource) :
    RetailerRegionRepository {

    override suspend fun isRetailerRegionValid(retailerRegionId: String): Boolean {
        // Returns true whenever the call completes; any thrown exception, such as a network
        // failure, yields false.
        return try {
            networkDataSource.restClient.checkRetailerRegion(retailerRegionId)
            true
        } catch (e: Exception) {
            false
        }
    }
}
