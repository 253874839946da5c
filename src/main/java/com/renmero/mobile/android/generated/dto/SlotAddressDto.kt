/*
 * Gson fills in a slot address: a required details string, plus an optional name and extra info.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SlotAddressDto(
    @SerializedName("details")
    val details: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("additionalInfo")
    val additionalInfo: String?,
)
