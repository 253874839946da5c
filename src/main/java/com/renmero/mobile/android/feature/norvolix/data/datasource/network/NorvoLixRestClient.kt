/*
 * Declares the Retrofit POST calls for instant-shop: one adds to the basket, the other to the
 * active cart, and each sends the analytics source id as a header.
 */
package com.renmero.mobile.android.feature.norvolix.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.norvolix.data.datasource.network.dto.AddNorvoLixItemsDto
import com.renmero.mobile.android.feature.norvolix.data.datasource.network.dto.AddNorvoLixResponseDto
import java.util.UUID
import retrofit2.http.Header
import retrofit2.http.POST

internal interface NorvoLixRestClient {

    @POST("v2/basket/instant-shop")
    suspend fun addToBasket(@Header("Analytics-Source-Id") analyticsSourceId: UUID?): Result<AddNorvoLixItemsDto, Throwable>

    /**
     * Returns a body carrying a light cart instead of the basket that addToBasket gets.
     */
    @POST("v1/carts/active/instant-shop")
    suspend fun addToActiveCart(@Header("Analytics-Source-Id") analyticsSourceId: UUID?): Result<AddNorvoLixResponseDto, Throwable>
}
