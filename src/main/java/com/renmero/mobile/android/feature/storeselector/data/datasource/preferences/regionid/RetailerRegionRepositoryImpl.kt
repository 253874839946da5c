package com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid

import com.renmero.mobile.android.feature.storeselector.domain.RetailerRegionRepository
import kotlin.coroutines.cancellation.CancellationException

internal class RetailerRegionRepositoryImpl(private val networkDataSource: RetailerRegionNetworkDataSource) :
    RetailerRegionRepository {

    override suspend fun isRetailerRegionValid(retailerRegionId: String): Boolean {
        // Returns true whenever the call completes; any thrown exception other than cancellation,
        // such as a network failure, yields false.
        return try {
            networkDataSource.restClient.checkRetailerRegion(retailerRegionId)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
