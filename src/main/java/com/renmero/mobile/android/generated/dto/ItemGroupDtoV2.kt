/*
 * Has the same JSON keys as ItemGroupDto, but selection is nullable and comes after items, so the
 * constructor order and componentN order differ from that class.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ItemGroupDtoV2(
    @SerializedName("requiredQuantity")
    val requiredQuantity: Int,
    @SerializedName("items")
    val items: List<DecoratedProductDto>,
    @SerializedName("selection")
    val selection: String?
)
