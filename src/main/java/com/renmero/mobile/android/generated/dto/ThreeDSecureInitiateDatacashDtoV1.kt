/*
 * Carries a URL, a redirect URL and key-value parameters, each read from the same-named JSON
 * field.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ThreeDSecureInitiateDatacashDtoV1 (
    @SerializedName("url")
    val url: String,
    
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    
    @SerializedName("parameters")
    val parameters: List<KeyValuePairDto>
    
)
