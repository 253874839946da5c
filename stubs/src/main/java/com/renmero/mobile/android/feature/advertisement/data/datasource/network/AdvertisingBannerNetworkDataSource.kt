// Stand-in for the advertising service's banner source (its class is missing here): every placement answers no adverts.
package com.renmero.mobile.android.feature.advertisement.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners

class AdvertisingBannerNetworkDataSource {

    /**
     * The adverts of a placement ([type], narrowed by [filter]): none, in the order they would rotate.
     */
    suspend fun getAdverts(type: String, filter: String): Result<AdvertisingBanners, Throwable> =
        Result.Success(AdvertisingBanners(randomizeInitialHorizontalAdvert = false, banners = emptyList()))
}
