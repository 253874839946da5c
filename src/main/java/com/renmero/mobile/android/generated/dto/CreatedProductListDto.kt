/*
 * Gson model of a created list with a required listName, a listId and a list of product strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CreatedProductListDto(
    @SerializedName("listName")
    val listName: String,
    @SerializedName("listId")
    val listId: String,
    @SerializedName("products")
    val products: List<String>
)
