/*
 * Describes the two v2 draft-basket endpoints as a Retrofit interface. Both are addressed by the
 * draft id placed into the URL path, and there is no delete or decorated endpoint for drafts.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DraftBasketRestClient {

    @POST("v2/basket/draft/{draftBasketId}")
    suspend fun updateDraftBasket(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body deltas: List<BasketUpdateDto>,
        @Path("draftBasketId") draftBasketId: String
    ): Result<BasketDto, Throwable>

    @GET("v2/basket/draft/{draftBasketId}")
    suspend fun getDraftBasket(
        @Path("draftBasketId") draftBasketId: String
    ): Result<BasketDto, Throwable>

}
