/*
 * Packs seven RxJava source values into one BasketViewStateInputs through Function7, so a
 * combining operator can hand the basket, its product items, both availability flags, failed
 * payments and ad banners to the view model as a single object. The Unit trigger adds no field to
 * the result.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.core.basket.domain.model.Basket
import io.reactivex.functions.Function7

internal class BasketViewStateCombiner : Function7<Basket, List<ProductItem>, Boolean, Boolean, FailedPayments, Unit, AdvertisingBanners, BasketViewStateInputs> {
    /**
     * Parameters arrive in the Function7 type-parameter order, so any reordering there must be
     * mirrored here.
     */
    override fun apply(
        cart: Basket,
        basketItems: List<ProductItem>,
        nowComplementsAreAvailable: Boolean,
        eligibleForQuickAdd: Boolean,
        inFailedPayments: FailedPayments,
        trigger: Unit,
        adBanners: AdvertisingBanners,
    ) = BasketViewStateInputs(
        basket = cart,
        basketItems = basketItems,
        norvoLixAvailable = nowComplementsAreAvailable,
        isEligibleForQuickAdd = eligibleForQuickAdd,
        failedPayments = inFailedPayments,
        advertisingBanners = adBanners,
    )
}
