package com.renmero.mobile.android.feature.storeselector.domain.usecase.regionid

import com.renmero.mobile.android.feature.storeselector.domain.RetailerRegionRepository

/**
 * Holds a RetailerRegionRepository and has no body of its own.
 */
class IsRetailerRegionValidUseCase(
    private val retailerRegionRepository: RetailerRegionRepository,
)
