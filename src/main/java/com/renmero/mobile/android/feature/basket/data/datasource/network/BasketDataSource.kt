/*
 * Declares the basket operations shared by the active and draft data sources. Each is a suspend
 * function to be called from a coroutine, and each returns a Result carrying either a BasketDto or
 * a Throwable rather than throwing.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.util.UUID

interface BasketDataSource {

    suspend fun updateBasket(
        analyticsSourceId: UUID?,
        deltas: List<BasketUpdateDto>
    ): Result<BasketDto, Throwable>

    suspend fun getBasket(): Result<BasketDto, Throwable>

    /**
     * Implementations may refuse this call: the draft source returns a Failure without contacting
     * the server.
     */
    suspend fun getDecoratedBasket(
        analyticsSourceId: UUID?,
        withAllocatedChecks: Boolean?,
        paymentCheckId: String?
    ): Result<BasketDto, Throwable>

    suspend fun deleteBasket(
        analyticsSourceId: UUID?
    ): Result<BasketDto, Throwable>
}
