/*
 * Does the same job as the basket combiner, but for a Cart and six values through Function6, and
 * builds CartViewStateInputs with no separate product-item list. The Unit trigger again supplies
 * nothing, and the parameter order must match the type parameters.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.core.basket.domain.model.Cart
import io.reactivex.functions.Function6

internal class CartViewStateCombiner : Function6<Cart, Boolean, Boolean, FailedPayments, Unit, AdvertisingBanners, CartViewStateInputs> {
    override fun apply(
        cart: Cart,
        nowComplementsAreAvailable: Boolean,
        eligibleForQuickAdd: Boolean,
        inFailedPayments: FailedPayments,
        trigger: Unit,
        adBanners: AdvertisingBanners,
    ) = CartViewStateInputs(
        cart = cart,
        norvoLixAvailable = nowComplementsAreAvailable,
        isEligibleForQuickAdd = eligibleForQuickAdd,
        failedPayments = inFailedPayments,
        advertisingBanners = adBanners,
    )
}
