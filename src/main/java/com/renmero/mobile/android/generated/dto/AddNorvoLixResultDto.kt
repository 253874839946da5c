/*
 * Gson-mapped result pairing a BasketDtoV2 with the AddedProductDto entries that were added.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AddNorvoLixResultDto (

    @SerializedName("basket")
    val basket: BasketDtoV2,

    @SerializedName("addedProducts")
    val addedProducts: List<AddedProductDto>,

)
