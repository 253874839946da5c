package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents a potential address.
 */
data class AddressCandidateDto (

    @SerializedName("id")
    val id: String,

    @SerializedName("formattedAddress")
    val formattedAddress: String,

)
