/*
 * Gson maps listId, listName and isIncluded onto id, name and isItemIncluded. isItemIncluded is
 * nullable, so a response without it still parses.
 */
package com.renmero.mobile.android.lib.shoppinglists.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.ListReference

data class BasicShoppingListDto(

    @SerializedName("listId")
    val id: ListReference,

    @SerializedName("listName")
    val name: String,

    @SerializedName("isIncluded")
    val isItemIncluded: Boolean?,
)
