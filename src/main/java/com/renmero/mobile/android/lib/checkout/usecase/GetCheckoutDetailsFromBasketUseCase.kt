/*
 * Declares a mapping from a basket and the order-editing flag to checkout details, which may be
 * null.
 */
package com.renmero.mobile.android.lib.checkout.usecase

import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails
import com.renmero.mobile.core.basket.domain.model.Basket

interface GetCheckoutDetailsFromBasketUseCase {

    fun getCheckoutDetails(
        basket: Basket,
        isEditingOrder: Boolean
    ): CheckoutDetails?
}
