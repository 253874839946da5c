/*
 * Describes one checkout group of a lightweight cart as Gson reads it from a network response,
 * carrying its order reference, checkout restrictions, Money threshold amounts, taxation, shipping
 * group and edit eligibility.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.generated.dto.Taxation
import org.joda.money.Money

/**
 * The JSON key "delivery" fills the property named fulfillment, so renaming a Kotlin property
 * leaves parsing unchanged while editing an annotation string changes which key is read; only the
 * display name and fulfillment are declared nullable.
 */
data class LightCartCheckoutGroupDto(
    @SerializedName("orderId")
    val orderId: OrderReference,
    @SerializedName("checkoutRestrictions")
    val checkoutRestrictions: List<CheckoutRestrictions>,
    @SerializedName("minimumCheckoutThreshold")
    val minimumCheckoutThreshold: Money,
    @SerializedName("remainingAmountToThreshold")
    val remainingAmountToThreshold: Money,
    @SerializedName("taxation")
    val taxation: Taxation,
    @SerializedName("shippingGroupType")
    val shippingGroupType: String,
    @SerializedName("shippingGroupTypeDisplayName")
    val shippingGroupTypeDisplayName: String?,
    @SerializedName("delivery")
    val fulfillment: DeliveryDto?,
    @SerializedName("isEditEligible")
    val isEditEligible: Boolean,
)
