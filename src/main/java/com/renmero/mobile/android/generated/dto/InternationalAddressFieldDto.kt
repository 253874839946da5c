/*
 * Maps one address field, named by fieldId, to its string value.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class InternationalAddressFieldDto(
    @SerializedName("fieldId")
    val fieldId: String,
    @SerializedName("value")
    val value: String
)
