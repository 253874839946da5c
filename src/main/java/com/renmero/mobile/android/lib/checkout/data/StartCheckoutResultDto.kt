/*
 * Carries the result of starting checkout: checkout restrictions, a minimum threshold as Joda
 * Money, the order reference, the shipping group type and an optional delivery slot.
 */
package com.renmero.mobile.android.lib.checkout.data

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.common.reference.OrderReference
import org.joda.money.Money

/**
 * delivery and shippingGroupTypeDisplayName default to null.
 */
data class StartCheckoutResultDto(
    @SerializedName(value = "checkoutRestrictions")
    var checkoutRestrictions: List<CheckoutRestrictions>,
    @SerializedName(value = "minimumCheckoutThreshold")
    var minimumCheckoutThreshold: Money,
    @SerializedName(value = "delivery")
    var delivery: StartCheckoutResultDeliveryDto? = null,
    @SerializedName(value = "orderId")
    var orderId: OrderReference,
    @SerializedName(value = "shippingGroupType")
    var shippingGroupType: String,
    @SerializedName(value = "shippingGroupTypeDisplayName")
    var shippingGroupTypeDisplayName: String? = null
)
