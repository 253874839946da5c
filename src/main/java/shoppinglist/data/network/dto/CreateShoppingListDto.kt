/*
 * Create-list request body: the list name and the product references it starts with.
 */
package shoppinglist.data.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.RetailerProductReference

data class CreateShoppingListDto(
    @SerializedName("listName") val listName: String,
    @SerializedName("products") val products: List<RetailerProductReference>
)
