package com.renmero.mobile.android.feature.advertisement.data.datasource.network

import com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto.AdvertResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The adverts API (written from its callers: `RestClientModule`'s provider and the banner source): the adverts of a
 * page (a `BannerType`'s value), narrowed by a filter (empty for none).
 */
internal interface AdvertisingBannerRestClient {

    @GET("v1/adverts")
    suspend fun getAdverts(@Query("page") page: String, @Query("filter") filter: String): AdvertResponseDto
}
