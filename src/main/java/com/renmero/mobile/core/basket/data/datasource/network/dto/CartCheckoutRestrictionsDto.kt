/*
 * Pairs the list of unavailable items with a required flag telling whether the cart must be split.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.generated.dto.UnavailableItem

data class CartCheckoutRestrictionsDto(
    @SerializedName("unavailableItems") val unavailableItems: List<UnavailableItem>,
    @SerializedName("cartSplitRequired") val cartSplitRequired: Boolean
)
