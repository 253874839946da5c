/*
 * Serves basket reads and writes as suspend calls returning Result, choosing between the basket
 * and cart network sources. updateBasket and getBasket check ENABLE_BASKET_SPLIT_API on each call.
 * When the flag is on they go to the cart source and mapLightCart, and otherwise to the basket
 * source and mapBasket, so callers get a Basket either way. The remaining methods are bound to one
 * source whatever the flag.
 */
package com.renmero.mobile.android.feature.basket.data.repository

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.android.feature.basket.data.datasource.network.BasketDataSource
import com.renmero.mobile.android.feature.basket.data.datasource.network.CartDataSource
import com.renmero.mobile.core.basket.data.datasource.network.mapper.BasketMapper
import com.renmero.mobile.core.basket.data.datasource.network.mapper.CartMapper
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.Cart
import java.util.UUID

/**
 * Repository for basket related logic.
 *
 * @property basketDataSource data source that handles network calls
 * @property basketConverter maps data received from data source
 */
class BasketRepository(
    private val basketDataSource: BasketDataSource,
    private val basketConverter: BasketMapper,
    private val cartDataSource: CartDataSource,
    private val cartMapper: CartMapper,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) {
    /**
     * Keeps the injected implementation under the interface type, and the flag checks below call
     * its invoke operator.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Elements that are not BasketUpdateDto are dropped without error, so a list of three holding
     * one String sends two updates, and an empty result is still sent.
     */
    suspend fun updateBasket(basketId: UUID, items: List<*>): Result<Basket, Throwable> = items.filterIsInstance<BasketUpdateDto>().let { basketUpdates ->
        if (isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
            cartDataSource
                .updateCart(basketId, basketUpdates)
                .mapSuccess(cartMapper::mapLightCart)
        } else {
            basketDataSource
                .updateBasket(basketId, basketUpdates)
                .mapSuccess(basketConverter::mapBasket)
        } }

    /**
     * Always uses the cart view and mapCart, so it returns a Cart rather than a Basket.
     */
    suspend fun getCart(): Result<Cart, Throwable> =
        cartDataSource.getCartView().mapSuccess(cartMapper::mapCart)

    /**
     * Needs the basket id and targets only the basket source, while emptyCart below takes no id
     * and targets the cart source.
     */
    suspend fun emptyBasket(basketId: UUID): Result<Basket, Throwable> =
        basketDataSource
            .deleteBasket(basketId)
            .mapSuccess(basketConverter::mapBasket)

    suspend fun emptyCart(): Result<Basket, Throwable> =
        cartDataSource
            .deleteCart()
            .mapSuccess(cartMapper::mapLightCart)

    /**
     * decorate and decoration are forwarded unchanged, nulls included.
     */
    suspend fun getBasketDecorated(basketId: UUID, decorate: Boolean?, decoration: String?): Result<Basket, Throwable> =
        basketDataSource
            .getDecoratedBasket(basketId, decorate, decoration)
            .mapSuccess(basketConverter::mapBasket)

    /**
     * Checks the same flag as updateBasket, so reads and updates hit the same API.
     */
    suspend fun getBasket(): Result<Basket, Throwable> =
        if (isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
            cartDataSource
                .getCart()
                .mapSuccess(cartMapper::mapLightCart)
        } else {
            basketDataSource
                .getBasket()
                .mapSuccess(basketConverter::mapBasket)
        }
}
