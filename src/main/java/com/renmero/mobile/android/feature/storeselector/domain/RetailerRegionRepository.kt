/*
 * Domain contract for a suspending check of whether a retailer region id is valid.
 */
package com.renmero.mobile.android.feature.storeselector.domain

interface RetailerRegionRepository {
    suspend fun isRetailerRegionValid(retailerRegionId: String): Boolean
}
