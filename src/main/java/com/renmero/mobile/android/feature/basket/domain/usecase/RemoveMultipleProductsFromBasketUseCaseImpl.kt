/*
 * Removes several products in one basket update by sending each one as a negative quantity change
 * through the basket manager on the IO dispatcher. The checkout restrictions of the returned
 * basket then decide between Success and NotEligibleForCheckout. Any failure becomes Error, except
 * coroutine cancellation, which is rethrown.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.basket.domain.model.ProductToRemove
import com.renmero.mobile.android.lib.basket.domain.usecase.MultipleProductsRemovalResult
import com.renmero.mobile.android.lib.basket.domain.usecase.RemoveMultipleProductsFromBasketUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateAnalyticsDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.hasReachedThreshold

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class RemoveMultipleProductsFromBasketUseCaseImpl(
    private val basketManager: BasketManager,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val dispatchers: AppCoroutinesDispatchers,
) : RemoveMultipleProductsFromBasketUseCase {

    override suspend fun removeMultipleProductsFromBasket(
        productsToRemove: ArrayList<ProductToRemove>,
        cartId: UUID,
        enableBasketSplit: Boolean,
        addedByFunction: AddedByFunction?,
    ): MultipleProductsRemovalResult { return try {
        // Split is requested only when both the ENABLE_BASKET_SPLIT_API flag and the caller's
        // enableBasketSplit are true.
        val isBasketSplitEnabled = isFeatureEnabled.isEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API) && enableBasketSplit
        withContext(dispatchers.ioDispatcher) {
            // The products argument is a new ArrayList built from the mapped updates;
            // productsToRemove itself is not changed.
            basketManager.addProductsAsync(
                basketId = cartId,
                products = ArrayList(productsToRemove.map {
                    // Removal is sent as an add with the quantity negated, so a product with
                    // quantity 2 sends a delta of -2. Every entry carries the same addedByFunction
                    // for analytics.
                    BasketUpdateDto(
                        retailerProductId = it.productReference,
                        delta = -it.quantity,
                        analytics = BasketUpdateAnalyticsDto(addedByFunction = addedByFunction),
                    )
                }),
                isBasketSplitEnabled,
            ).await() as Basket
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine is not reported as an Error; kotlinx
        // coroutines' CancellationException is this same type on the JVM.
        throw e
    } catch (e: Throwable) {
        // Also covers a result that is not a Basket, since the cast happens inside the try.
        return MultipleProductsRemovalResult.Error(e)
    }.let { basket ->
        val checkout = basket.checkout
        // `NotEligibleForCheckout` is returned only when the restrictions report the threshold as
        // not reached. No restrictions count as success.
        when (checkout.checkoutRestrictions.filterIsInstance<CheckoutRestrictions>().hasReachedThreshold() == false) {
            // The threshold figures come straight from the returned basket's checkout.
            true -> MultipleProductsRemovalResult.NotEligibleForCheckout(
                minimumCheckoutThreshold = checkout.minimumCheckoutThreshold,
                remainingAmountToThreshold = checkout.remainingAmountToThreshold,
            )
            else -> MultipleProductsRemovalResult.Success
        }
    } }
}
