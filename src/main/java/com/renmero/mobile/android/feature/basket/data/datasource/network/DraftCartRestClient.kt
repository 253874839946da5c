/*
 * Describes the two v1 draft-cart endpoints as a Retrofit interface. Both take the draft cart id
 * as a path segment and return a LightCartDto wrapped in Result, and there is no cart-view or
 * delete endpoint for drafts.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DraftCartRestClient {

    @GET("v1/carts/draft/{draftCartId}")
    suspend fun getDraftCart(
        @Path("draftCartId") draftCartId: String
    ): Result<LightCartDto, Throwable>

    @POST("v1/carts/draft/{draftCartId}")
    suspend fun updateDraftCart(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body deltas: List<BasketUpdateDto>,
        @Path("draftCartId") draftCartId: String
    ): Result<LightCartDto, Throwable>

}
