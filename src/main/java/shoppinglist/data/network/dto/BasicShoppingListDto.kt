/*
 * Basic list entry whose JSON keys map to renamed properties; isIncluded may be null.
 */
package shoppinglist.data.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.ListReference

data class BasicShoppingListDto(
    @SerializedName("listId") val id: ListReference,
    @SerializedName("listName") val name: String,
    @SerializedName("isIncluded") val isItemIncluded: Boolean?
)
