/*
 * Holds a non-null taxes list typed as Any, so Gson leaves each entry untyped.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class OrdersTaxesTotalsDto(
    @SerializedName("taxes")
    val taxes: List<Any>
)
