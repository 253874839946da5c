/*
 * Returns the delivery destination id of the basket. It prefers the basket cached in BasketManager
 * and calls the repository only when nothing is cached.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.Result.Failure
import com.renmero.mobile.android.core.util.archcomponents.result.Result.Success
import com.renmero.mobile.android.feature.basket.data.repository.BasketRepository
import com.renmero.mobile.android.lib.basket.domain.usecase.GetBasketDDIDUseCase
import com.renmero.mobile.core.basket.data.BasketManager

class GetBasketDDIDUseCaseImpl(
    private val basketRepository: BasketRepository,
    private val basketManager: BasketManager
) : GetBasketDDIDUseCase {

    override suspend fun getBasketDDID(): Result<DeliveryReference?, Throwable> {
        val basket = basketManager.getCachedBasket()
        // A cached basket whose deliveryDestinationId is null yields Success(null) and does not
        // fall back to the repository. A basket fetched here is not stored in BasketManager.
        return basket?.let {
            Success(basket.deliveryDestinationId)
        } ?: run {
            when (val result = basketRepository.getBasket()) {
                is Success -> Success(result.data.deliveryDestinationId)
                is Failure -> Failure(result.error)
            }
        }
    }
}
