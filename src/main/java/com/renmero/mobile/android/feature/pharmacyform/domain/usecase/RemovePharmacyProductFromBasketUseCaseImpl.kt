package com.renmero.mobile.android.feature.pharmacyform.domain.usecase

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.RemovalResult
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.RemovePharmacyProductFromBasketUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.domain.model.hasReachedThreshold
import kotlinx.coroutines.rx2.await
import java.util.UUID
import java.util.concurrent.CancellationException

internal class RemovePharmacyProductFromBasketUseCaseImpl(
    private val basketManager: BasketManager,
) : RemovePharmacyProductFromBasketUseCase {

    override suspend fun removePharmacyProduct(
        reference: RetailerProductReference,
        quantity: Int,
        operationId: UUID,
    ): RemovalResult {
        // runCatching would also catch coroutine cancellation, so onFailure rethrows it rather
        // than reporting it as RemovalResult.Error.
        val result = runCatching {
            // The update sends a negative delta, so a quantity of 2 becomes -2. The same
            // operationId goes to both basket calls.
            basketManager.removeProductsFromBasketAsync(listOf(BasketUpdateDto(reference, -quantity)), operationId)
                .flatMap { basketManager.clearBasketStorageIfShoppingIsEnabled(it, operationId) }
                .await()
        }.onFailure { if (it is CancellationException) throw it }

        return result.fold(
            onSuccess = { basket ->
                val checkoutRestrictions = basket.checkout.checkoutRestrictions
                if (checkoutRestrictions == null || checkoutRestrictions.hasReachedThreshold()) {
                    // A basket with no checkout restrictions is treated as ready for checkout.
                    RemovalResult.Success
                } else {
                    // The threshold amounts come from the basket as it is after removal.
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
