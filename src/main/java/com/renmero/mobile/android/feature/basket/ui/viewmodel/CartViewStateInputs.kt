/*
 * Holds the same inputs as BasketViewStateInputs but built around a Cart, with no separate list of
 * product items.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.core.basket.domain.model.Cart

data class CartViewStateInputs(
    val cart: Cart,
    val norvoLixAvailable: Boolean,
    val isEligibleForQuickAdd: Boolean,
    val failedPayments: FailedPayments,
    val advertisingBanners: AdvertisingBanners,
)
