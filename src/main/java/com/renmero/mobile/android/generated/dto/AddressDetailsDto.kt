/*
 * Gson-mapped holder of a single formatted address string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AddressDetailsDto (

    @SerializedName("formattedAddress")
    val formattedAddress: String,

)
