/*
 * Single-field body whose listName key matches the one used when creating a list.
 */
package com.renmero.mobile.android.lib.shoppinglists.data.dto

import com.google.gson.annotations.SerializedName

data class EditShoppingListDto(

    @SerializedName("listName")
    val listName: String
)
