/*
 * Models a whole lightweight cart read by Gson, nesting LightCartCheckoutGroupDto for its checkout
 * groups and LightCartTotalsDto for its totals, alongside cart items and order-edit details.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.CartReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.generated.dto.RegionDto
import org.joda.time.DateTime

/**
 * defaultCheckoutGroup and totals are declared non-null, while activeCheckoutGroup and
 * activeCheckoutGroupTotals are nullable, so a cart can be typed with only its default group and
 * totals; each property is bound to its JSON key by SerializedName rather than by its Kotlin name.
 */
data class LightCartDto(
    @SerializedName("cartId")
    val cartId: CartReference,
    @SerializedName("region")
    val region: RegionDto,
    @SerializedName("deliveryDestinationId")
    val deliveryDestinationId: DeliveryReference?,
    @SerializedName("isCheckedOut")
    val isCheckedOut: Boolean,
    @SerializedName("isOrderEdit")
    val isOrderEdit: Boolean,
    @SerializedName("defaultCheckoutGroup")
    val defaultCheckoutGroup: LightCartCheckoutGroupDto,
    @SerializedName("activeCheckoutGroup")
    val activeCheckoutGroup: LightCartCheckoutGroupDto?,
    @SerializedName("totals")
    val totals: LightCartTotalsDto,
    @SerializedName("items")
    val items: List<CartItemDto>,
    @SerializedName("taxesNotIncludedMessage")
    val taxesNotIncludedMessage: String?,
    @SerializedName("checkoutCorrelationId")
    val checkoutCorrelationId: String?,
    @SerializedName("orderEditChangesBy")
    val orderEditChangesBy: DateTime?,
    @SerializedName("activeCheckoutGroupTotals")
    val activeCheckoutGroupTotals: LightCartTotalsDto?,
)
