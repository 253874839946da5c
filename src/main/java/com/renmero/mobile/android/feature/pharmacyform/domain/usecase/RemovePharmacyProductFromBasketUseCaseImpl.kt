/*
 * Removes a pharmacy product line from a given basket and maps the outcome to a RemovalResult. The
 * basket manager's async removal is awaited. The returned basket's checkout restrictions then
 * choose between Success and NotEligibleForCheckout, and any other failure becomes Error.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.usecase

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.RemovalResult
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.RemovePharmacyProductFromBasketUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.hasReachedThreshold
import kotlinx.coroutines.rx2.await
import java.util.UUID
import java.util.concurrent.CancellationException

internal class RemovePharmacyProductFromBasketUseCaseImpl(
    private val basketManager: BasketManager,
) : RemovePharmacyProductFromBasketUseCase {

    override suspend fun removePharmacyProduct(
        productId: RetailerProductReference,
        quantityToRemove: Int,
        basketId: UUID,
    ): RemovalResult {
        // runCatching also catches coroutine cancellation, so a CancellationException is rethrown
        // and keeps propagating instead of being reported as a removal error.
        val result = runCatching {
            // The basket manager takes the references of the lines to take out, each with its
            // whole quantity (the form's product quantity is the line's).
            basketManager.removeProductsFromBasketAsync(listOf(productId), basketId)
                .await() as Basket
        }.onFailure { if (it is CancellationException) throw it }

        // Success is decided by the basket returned from the removal, not by a fresh read of the
        // basket.
        return result.fold(
            onSuccess = { basket ->
                val checkoutRestrictions = basket.checkout.checkoutRestrictions
                if (checkoutRestrictions.filterIsInstance<CheckoutRestrictions>().hasReachedThreshold()) {
                    // A basket with no threshold restriction is ready for checkout.
                    RemovalResult.Success
                } else {
                    // Both threshold amounts come from the returned basket's checkout, so they
                    // reflect the state after removal.
                    RemovalResult.NotEligibleForCheckout(
                        minimumCheckoutThreshold =
                        basket.checkout.minimumCheckoutThreshold,
                        remainingAmountToThreshold =
                        basket.checkout.remainingAmountToThreshold,
                    )
                }
            },
            onFailure = { error ->
                RemovalResult.Error(error)
            },
        )
    }
}
