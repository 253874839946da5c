/*
 * Exposes the region check as a callable use case: invoking it with a region id suspends until the
 * repository answers, and that answer is returned unchanged.
 */
package com.renmero.mobile.android.feature.storeselector.domain.usecase.regionid

import com.renmero.mobile.android.feature.storeselector.domain.RetailerRegionRepository

/**
 * Asks the RetailerRegionRepository whether a retailer region exists.
 */
class IsRetailerRegionValidUseCase(
    private val retailerRegionRepository: RetailerRegionRepository,
) {
    suspend operator fun invoke(retailerRegionId: String) = retailerRegionRepository.isRetailerRegionValid(retailerRegionId)
}
