/*
 * Implements the basket data source contract by handing each call straight to the v2 basket REST
 * client. Every argument passes through unchanged, and the client's Result comes back as is, so
 * success values and failures come from the client alone.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.util.UUID

/**
 * Unlike the draft variant, this one supports all four calls, including getDecoratedBasket and
 * deleteBasket, and holds no state besides the client.
 */
internal class ActiveBasketDataSource(
    val client: BasketRestClient
): BasketDataSource {
    override suspend fun updateBasket(analyticsSourceId: UUID?, deltas: List<BasketUpdateDto>): Result<BasketDto, Throwable> {
        return client.updateBasket(analyticsSourceId, deltas)
    }

    override suspend fun getBasket(): Result<BasketDto, Throwable> {
        return client.getBasket()
    }

    override suspend fun getDecoratedBasket(
        analyticsSourceId: UUID?,
        withAllocatedChecks: Boolean?,
        paymentCheckId: String?
    ): Result<BasketDto, Throwable> {
        return client.getDecoratedBasket(analyticsSourceId, withAllocatedChecks, paymentCheckId)
    }

    override suspend fun deleteBasket(analyticsSourceId: UUID?): Result<BasketDto, Throwable> {
        return client.deleteBasket(analyticsSourceId)
    }
}
