/*
 * Declares a mapping from an optional cart checkout group, the order-editing flag and a taxation
 * switch to checkout details, which may be null.
 */
package com.renmero.mobile.android.lib.checkout.usecase

import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails
import com.renmero.mobile.core.basket.domain.model.Cart

interface GetCheckoutDetailsFromCartUseCase {

    fun getCheckoutDetails(
        checkoutGroup: Cart.CheckoutGroup?,
        isEditingOrder: Boolean,
        isTaxationEnabled: Boolean
    ): CheckoutDetails?
}
