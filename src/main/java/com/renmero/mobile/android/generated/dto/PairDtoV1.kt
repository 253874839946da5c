/*
 * A single key and value string pair, mapped by Gson from JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PairDtoV1(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
