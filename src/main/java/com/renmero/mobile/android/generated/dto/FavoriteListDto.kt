/*
 * Gson body that carries retailer product ids as a plain string list.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FavoriteListDto(
    @SerializedName("retailerProductIds")
    private val retailerProductIds: List<String>,
)
