/*
 * Carries the checkout facts one regular basket group needs: restrictions, the minimum threshold,
 * the amount still needed to reach it, and flags for checkout and delivery price changes.
 */
package com.renmero.mobile.android.feature.basket.ui.split.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import org.joda.money.Money

/**
 * shippingGroupData also supplies groupType to BasketSplitGroupUI.Regular. checkoutRestrictions
 * may be null as well as empty.
 */
@StabilityInferred(parameters = 0)
data class CheckoutUiData(
    val checkoutRestrictions: List<CheckoutRestrictions>?,
    val minimumCheckoutThreshold: TaxationMoney,
    val remainingAmountToThreshold: Money,
    val isCheckedOut: Boolean,
    val shippingGroupData: ShippingGroupData,
    val deliveryPriceChanged: Boolean,
)
