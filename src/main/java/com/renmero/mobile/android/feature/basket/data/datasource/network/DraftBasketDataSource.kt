/*
 * Implements the basket data source for one draft basket whose id is fixed at construction and
 * sent as a path segment on every server call. Reads and updates go to the draft endpoints.
 * Decorated fetches and deletion are not supported and return a Failure at once, without any
 * network request.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.util.UUID

internal class DraftBasketDataSource(
    val client: DraftBasketRestClient, private val draftBasketId: String
) : BasketDataSource {

    override suspend fun updateBasket(
        analyticsSourceId: UUID?, deltas: List<BasketUpdateDto>
    ): Result<BasketDto, Throwable> {
        return client.updateDraftBasket(
            analyticsSourceId,
            deltas,
            draftBasketId
        )
    }

    override suspend fun getBasket(): Result<BasketDto, Throwable> {
        return client.getDraftBasket(
            draftBasketId
        )
    }

    override suspend fun getDecoratedBasket(
        analyticsSourceId: UUID?, withAllocatedChecks: Boolean?, paymentCheckId: String?
    ): Result<BasketDto, Throwable> {
        // All arguments are ignored, and the caller receives a Failure wrapping a RuntimeException
        // rather than a thrown exception.
        return Result.Failure(RuntimeException("You cannot call decorated basket for draft basket"))
    }

    override suspend fun deleteBasket(analyticsSourceId: UUID?): Result<BasketDto, Throwable> {
        return Result.Failure(RuntimeException("You cannot call empty basket for draft basket"))
    }


}
