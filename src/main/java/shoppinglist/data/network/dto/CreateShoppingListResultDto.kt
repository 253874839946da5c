/*
 * Create-list response: the new list's id with its name and product references, which
 * CreateShoppingListResultMapFunction copies over unchanged.
 */
package shoppinglist.data.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

data class CreateShoppingListResultDto(
    @SerializedName("listId") val listId: ListReference,
    @SerializedName("listName") val listName: String,
    @SerializedName("products") val products: List<RetailerProductReference>
)
