/*
 * Groups decorated products with an integer required quantity and a selection string, which is
 * non-null here, unlike in ItemGroupDtoV2.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ItemGroupDto(
    @SerializedName("requiredQuantity")
    val requiredQuantity: Int,
    @SerializedName("selection")
    val selection: String,
    @SerializedName("items")
    val items: List<DecoratedProductDto>
)
