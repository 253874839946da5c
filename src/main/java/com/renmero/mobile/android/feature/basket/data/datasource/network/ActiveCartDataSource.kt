/*
 * Implements the cart data source contract over the v1 active-cart REST client, forwarding each
 * call and returning the client's Result without change.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto
import java.util.UUID

internal class ActiveCartDataSource(
    val cartRestClient: CartRestClient
): CartDataSource {

    override suspend fun updateCart(analyticsSourceId: UUID?, deltas: List<BasketUpdateDto>): Result<LightCartDto, Throwable> {
        return cartRestClient.updateCart(analyticsSourceId, deltas)
    }

    override suspend fun deleteCart(): Result<LightCartDto, Throwable> {
        return cartRestClient.deleteCart()
    }

    override suspend fun getCart(): Result<LightCartDto, Throwable> {
        return cartRestClient.getCart()
    }

    /**
     * Always asks the server to add product details by passing true. This is the only method here
     * that adds an argument the interface lacks, and the draft cart variant fails this call
     * instead.
     */
    override suspend fun getCartView(): Result<CartDto, Throwable> {
        return cartRestClient.getCartView(true)
    }

}
