/*
 * Gson-read pair of card-form location and redirect address, which CardFormLocationMapper turns
 * into a CardFormLocation.
 */
package com.renmero.mobile.android.lib.payment.dto

import com.google.gson.annotations.SerializedName

data class CardFormLocationDto(
    @SerializedName("location") val location: String,
    @SerializedName("redirectUrl") val redirectUrl: String,
)
