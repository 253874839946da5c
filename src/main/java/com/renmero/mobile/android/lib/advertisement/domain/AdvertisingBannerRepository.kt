package com.renmero.mobile.android.lib.advertisement.domain

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType

public interface AdvertisingBannerRepository {
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    public suspend fun fetchBanners(bannerPlacement: BannerType, segmentId: String): List<Banner>?
}
