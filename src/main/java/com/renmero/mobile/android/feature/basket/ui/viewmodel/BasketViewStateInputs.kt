/*
 * Groups, as one immutable value, the inputs for a basket view state: the basket with its product
 * items, the NorvoLix availability and quick-add eligibility flags, the failed payments, and the
 * advertising banners.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.core.basket.domain.model.Basket

data class BasketViewStateInputs(
    val basket: Basket,
    val basketItems: List<ProductItem>,
    val norvoLixAvailable: Boolean,
    val isEligibleForQuickAdd: Boolean,
    val failedPayments: FailedPayments,
    val advertisingBanners: AdvertisingBanners,
)
