package com.renmero.mobile.android.lib.advertisement.domain

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType

public interface AdvertisingBannerRepository {
    /**
     * A failure comes back as Result.Failure rather than being thrown.
     */
    public suspend fun fetchBanners(bannerPlacement: BannerType, segmentId: String): Result<AdvertisingBanners, Throwable>
}
