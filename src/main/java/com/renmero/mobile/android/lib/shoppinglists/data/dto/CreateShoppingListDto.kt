/*
 * Request body for creating a list, serialized by Gson as listName plus the product references
 * that the new list starts with.
 */
package com.renmero.mobile.android.lib.shoppinglists.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class CreateShoppingListDto(

    @SerializedName("listName")
    val listName: String,

    @SerializedName("products")
    val products: List<RetailerProductReference>,
)
