/*
 * Request body for editShoppingList; listName is its only field.
 */
package shoppinglist.data.network.dto

import com.google.gson.annotations.SerializedName

data class EditShoppingListDto(
    @SerializedName("listName") val listName: String,
)
