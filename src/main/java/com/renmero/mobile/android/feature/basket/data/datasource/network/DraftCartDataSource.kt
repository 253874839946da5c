/*
 * Implements the cart data source for one draft cart whose id is given at construction and passed
 * to every server call. Fetching and updating go to the draft-cart endpoints. deleteCart and
 * getCartView return a Failure immediately, with no request made.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto
import java.util.UUID

/**
 * The constructor parameter is named draftBasketId, but it is sent as the draftCartId path value
 * of DraftCartRestClient.
 */
internal class DraftCartDataSource(
    val client: DraftCartRestClient, private val draftBasketId: String
) : CartDataSource {

    override suspend fun updateCart(
        analyticsSourceId: UUID?, deltas: List<BasketUpdateDto>
    ): Result<LightCartDto, Throwable> {
        return client.updateDraftCart(
            analyticsSourceId, deltas, draftBasketId
        )
    }

    override suspend fun deleteCart(): Result<LightCartDto, Throwable> {

        return Result.Failure(RuntimeException("You cannot call empty cart for draft cart"))
    }

    override suspend fun getCart(): Result<LightCartDto, Throwable> {
        return client.getDraftCart(draftBasketId)
    }

    override suspend fun getCartView(): Result<CartDto, Throwable> {
        return Result.Failure(RuntimeException("You cannot call get cart for draft cart"))
    }


}
