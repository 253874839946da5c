/*
 * Holds the response to adding a list's products to the basket: how many items were added out of
 * the total, and which items came back as limited.
 */
package com.renmero.mobile.android.lib.shoppinglists.data.dto

import com.google.gson.annotations.SerializedName
import app.orderchanges.api.dto.UnavailableItemDto

data class AddShoppingListToBasketResultDto(

    @SerializedName("addedItemCount")
    val addedItemCount: Int,

    @SerializedName("totalItemCount")
    val totalItemCount: Int,

    @SerializedName("limitedItems")
    val limitedItems: List<UnavailableItemDto>,
)
