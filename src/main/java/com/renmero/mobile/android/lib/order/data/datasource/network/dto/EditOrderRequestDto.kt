/*
 * Holds one required flag that Gson writes or reads under its SerializedName key.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class EditOrderRequestDto(
    @SerializedName("mergeBaseBasketToOrderEdition") val mergeBaseBasketToOrderEdition: Boolean,
)
