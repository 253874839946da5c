/*
 * Tells whether an order reference belongs to the cached basket while that basket is in order-edit
 * mode.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.core.basket.data.BasketManager
import dagger.Reusable
import javax.inject.Inject

@Reusable
class UnderEditMapper @Inject constructor(private val basketManager: BasketManager) : (OrderReference) -> Boolean {
    /**
     * With no cached basket the result is false; otherwise the correlation id must match and
     * isOrderEdit must be true.
     */
    override operator fun invoke(orderReference: OrderReference): Boolean =
        basketManager.getCachedBasket()?.let { orderReference == it.checkoutCorrelationId && it.isOrderEdit } ?: false
}
