package com.renmero.mobile.android.feature.advertisement.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper.AdvertsDtoMapper
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * The banner source of the advertising repository (written from its callers): a page's adverts from the adverts API,
 * mapped to the app's banners; a failed call is a [Result.Failure].
 */
internal class AdvertisingBannerNetworkDataSource @Inject constructor(
    private val restClient: AdvertisingBannerRestClient,
    private val advertsDtoMapper: AdvertsDtoMapper,
) {

    suspend fun getAdverts(type: String, filter: String): Result<AdvertisingBanners, Throwable> =
        try {
            Result.Success(advertsDtoMapper.map(restClient.getAdverts(type, filter)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(e)
        }
}
