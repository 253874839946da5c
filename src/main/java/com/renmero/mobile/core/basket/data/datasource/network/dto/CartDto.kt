/*
 * Holds a cart response as Gson reads it, key by key through @SerializedName, with products split
 * between checkoutGroups and a separate unassignedProducts list.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.generated.dto.RegionDto

/**
 * Only deliveryDestinationId and taxesNotIncludedMessage are declared nullable, so callers must
 * expect a cart with neither.
 */
data class CartDto(
    @SerializedName("region")
    val region: RegionDto,
    @SerializedName("deliveryDestinationId")
    val deliveryDestinationId: DeliveryReference?,
    @SerializedName("isOrderEdit")
    val isOrderEdit: Boolean,
    @SerializedName("checkoutGroups")
    val checkoutGroups: List<CartCheckoutGroupDto>,
    @SerializedName("unassignedProducts")
    val unassignedProducts: List<ProductDto>,
    @SerializedName("taxesNotIncludedMessage")
    val taxesNotIncludedMessage: String?,
)
