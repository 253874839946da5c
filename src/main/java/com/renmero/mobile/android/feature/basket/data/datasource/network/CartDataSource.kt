/*
 * Declares the cart operations shared by the active and draft cart sources. getCart, updateCart
 * and deleteCart return the lighter LightCartDto while getCartView returns a CartDto, and every
 * result is a Result holding the DTO or a Throwable.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto
import java.util.UUID

interface CartDataSource {

    suspend fun updateCart(
        analyticsSourceId: UUID?,
        deltas: List<BasketUpdateDto>
    ): Result<LightCartDto, Throwable>

    suspend fun deleteCart(
    ): Result<LightCartDto, Throwable>

    suspend fun getCart(): Result<LightCartDto, Throwable>

    suspend fun getCartView(): Result<CartDto, Throwable>

}
