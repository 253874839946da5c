/*
 * Fetches advertising banners by running the network data source call on the injected IO
 * dispatcher and returning its Result unchanged. The banner type is sent as its value, together
 * with the caller's filter string. Nothing is caught here, so an exception thrown by the data
 * source reaches the caller.
 */
package com.renmero.mobile.android.feature.advertisement.data.repository

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.advertisement.data.datasource.network.AdvertisingBannerNetworkDataSource
import com.renmero.mobile.android.lib.advertisement.domain.AdvertisingBannerRepository
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Reusable @OpenForTesting internal open class AdvertisingBannerRepositoryImpl @Inject constructor(
    private val networkDataSource: AdvertisingBannerNetworkDataSource,
    private val dispatchers: AppCoroutinesDispatchers
) : AdvertisingBannerRepository {

    override suspend fun fetchBanners(type: BannerType, filter: String): Result<AdvertisingBanners, Throwable> =
        withContext(dispatchers.ioDispatcher) {
            networkDataSource.getAdverts(type.value, filter)
        }
}
