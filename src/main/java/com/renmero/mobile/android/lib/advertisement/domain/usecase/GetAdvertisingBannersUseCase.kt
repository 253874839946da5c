/*
 * Exposes banner fetching by type and sends each request straight to the repository.
 */
package com.renmero.mobile.android.lib.advertisement.domain.usecase

import com.renmero.mobile.android.lib.advertisement.domain.AdvertisingBannerRepository
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType

class GetAdvertisingBannersUseCase(
    private val advertisingBannerRepository: AdvertisingBannerRepository,
) {
    /**
     * Always passes an empty string as the repository's second argument.
     */
    suspend fun fetchBanners(type: BannerType) = advertisingBannerRepository.fetchBanners(type, "")
}
