/*
 * Gson-mapped entry giving the quantity added for one retailerProductId.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AddedProductDto (

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("retailerProductId")
    val retailerProductId: String,

)
