/*
 * Gson-mapped address keyed by addressId with its address text; additionalInformation, nickname,
 * notes and deliveryType are nullable and are null when missing from the JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class Address (

    @SerializedName("addressId")
    val addressId: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("additionalInformation")
    val additionalInformation: String?,

    @SerializedName("nickname")
    val nickname: String?,

    @SerializedName("notes")
    val notes: String?,

    @SerializedName("deliveryType")
    val deliveryType: String?,

)
