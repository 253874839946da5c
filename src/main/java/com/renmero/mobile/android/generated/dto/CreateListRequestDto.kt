/*
 * Gson request body with a required listName and a required list of product strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CreateListRequestDto(
    @SerializedName("listName")
    val listName: String,
    @SerializedName("products")
    val products: List<String>
)
