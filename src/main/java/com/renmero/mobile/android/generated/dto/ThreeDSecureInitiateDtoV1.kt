package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Information object relating to the 3DS flow
 */
data class ThreeDSecureInitiateDtoV1 (
    @SerializedName("psp")
    val psp: String,
    
    @SerializedName("paymentId")
    val paymentId: String,
    
    @SerializedName("datacash")
    val datacash: ThreeDSecureInitiateDatacashDtoV1?
    
)
