/*
 * Response to creating a list. It echoes the name and products under the same JSON keys as the
 * request body, plus the listId that later path-based calls need to address the new list.
 */
package com.renmero.mobile.android.lib.shoppinglists.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class CreateShoppingListResultDto(

    @SerializedName("listId")
    val listId: ListReference,

    @SerializedName("listName")
    val listName: String,

    @SerializedName("products")
    val products: List<RetailerProductReference>,
)
