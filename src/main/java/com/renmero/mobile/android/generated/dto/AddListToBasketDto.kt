/*
 * Gson-mapped result carrying counts of added and total items and a list of LimitedItemDto
 * entries.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AddListToBasketDto (

    @SerializedName("addedItemCount")
    val addedItemCount: Int,

    @SerializedName("totalItemCount")
    val totalItemCount: Int,

    @SerializedName("limitedItems")
    val limitedItems: List<LimitedItemDto>,

)
