/*
 * Carries the checkout data for one group as returned by the server: its restrictions, the minimum
 * spend threshold and the amount still missing, and the group's delivery and taxation, each read
 * by Gson under its SerializedName key.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.generated.dto.Taxation
import org.joda.money.Money

/**
 * remainingAmountToThreshold comes from the server and is not computed here from
 * minimumCheckoutThreshold; delivery, taxation and the display name are nullable, while
 * shippingGroupType is a required plain String.
 */
data class CheckoutGroupDto(

    @SerializedName("checkoutRestrictions")
    val checkoutRestrictions: List<CheckoutRestrictions>,

    @SerializedName("minimumCheckoutThreshold")
    val minimumCheckoutThreshold: Money,

    @SerializedName("remainingAmountToThreshold")
    val remainingAmountToThreshold: Money,

    @SerializedName("delivery")
    val delivery: DeliveryDto?,

    @SerializedName("taxation")
    val taxation: Taxation?,

    @SerializedName("shippingGroupType")
    val shippingGroupType: String,

    @SerializedName("shippingGroupTypeDisplayName")
    val shippingGroupTypeDisplayName: String?,

    @SerializedName("isEditEligible")
    val isEditEligible: Boolean
)
