/*
 * Empties the basket and reports an EmptyCartResult, choosing between two repository flows by the
 * ENABLE_BASKET_SPLIT_API flag. With the flag off, emptyBasket clears the basket by id and returns
 * it as lightCart with a null cart. With the flag on, emptyCartAndRefresh calls emptyCart and then
 * getCart and returns both. In both flows each repository success is stored in BasketManager and
 * each failure is passed to onBasketError before being returned, so every call also updates
 * BasketManager.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.Result.Failure
import com.renmero.mobile.android.core.util.archcomponents.result.Result.Success
import com.renmero.mobile.android.feature.basket.data.repository.BasketRepository
import com.renmero.mobile.android.lib.basket.domain.usecase.EmptyCartUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.EmptyCartResult
import java.util.UUID

class EmptyCartUseCaseImpl(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val basketRepository: BasketRepository,
    private val basketManager: BasketManager
) : EmptyCartUseCase {

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * The flag is read on each call, so a change to it takes effect on the next emptyCart without
     * rebuilding the use case.
     */
    override suspend fun emptyCart(basketId: UUID): Result<EmptyCartResult, Throwable> {
        return if (isFeatureEnabledUseCase(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
            emptyCartAndRefresh()
        } else {
            when (val result = emptyBasket(basketId)) {
                is Success -> Success(EmptyCartResult(lightCart = result.data, cart = null))
                is Failure -> Failure(result.error)
            }
        }
    }

    /**
     * storeBasket gets showError = false. A failure is still returned unchanged after
     * onBasketError, so the caller decides how to show it.
     */
    private suspend fun emptyBasket(basketId: UUID): Result<Basket, Throwable> {
        val result = basketRepository.emptyBasket(basketId)
        if (result is Success) basketManager.storeBasket(result.data, showError = false)
        if (result is Failure) basketManager.onBasketError(result.error)
        return result
    }

    private suspend fun emptyCartAndRefresh(): Result<EmptyCartResult, Throwable> {
        // This flow passes no basket id to the repository. A failure here returns at once, so
        // getCart is never called and syncCart is skipped.
        val basket = when (val result = basketRepository.emptyCart()) {
            is Success -> result.data.also { basketManager.storeBasket(it, showError = false) }
            is Failure -> return Failure(result.error).also { basketManager.onBasketError(result.error) }
        }
        val cart = when (val result = basketRepository.getCart()) {
            is Success -> result.data
            is Failure -> return Failure(result.error).also { basketManager.onBasketError(result.error) }
        }
        // The emptied basket is stored as soon as emptyCart succeeds. If getCart then fails,
        // BasketManager keeps the emptied basket and also receives the error.
        basketManager.syncCart(cart)
        return Success(EmptyCartResult(lightCart = basket, cart = cart))
    }
}
