/*
 * Wraps one non-null collectionCode string, read from the JSON key of the same name.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class OrderQRDtoV2(
    @SerializedName("collectionCode")
    val collectionCode: String
)
