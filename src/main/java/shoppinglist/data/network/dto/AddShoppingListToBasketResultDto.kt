/*
 * Basket-add response read by Gson: two counts plus the limited items, which later become
 * unavailable items.
 */
package shoppinglist.data.network.dto

import app.orderchanges.api.dto.UnavailableItemDto
import com.google.gson.annotations.SerializedName

data class AddShoppingListToBasketResultDto(
    @SerializedName("addedItemCount") val addedItemCount: Int,
    @SerializedName("totalItemCount") val totalItemCount: Int,
    @SerializedName("limitedItems") val limitedItems: List<UnavailableItemDto>
)
