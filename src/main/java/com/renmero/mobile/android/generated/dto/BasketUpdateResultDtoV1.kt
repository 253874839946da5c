/*
 * Result of a basket update, pairing the basket itself with a list of limited items, read via
 * Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BasketUpdateResultDtoV1(
    @SerializedName(value = "basket")
    val basket: BasketDtoV2,
    @SerializedName(value = "limitedItems")
    val limitedItems: List<LimitedItemDto2>
)
