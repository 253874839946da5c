/*
 * Answers whether the cached basket is an order being edited; with no cached basket the answer is
 * false.
 */
package com.renmero.mobile.android.feature.address

import com.renmero.mobile.android.core.util.serviceloader.IsEditOrderUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import javax.inject.Inject

class IsEditOrderUseCaseImpl @Inject constructor(
    private val basketManager: BasketManager
) : IsEditOrderUseCase {
    override operator fun invoke() = basketManager.getCachedBasket()?.isOrderEdit == true
}
