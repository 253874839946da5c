/*
 * Holds an optional bags list typed as Any, so Gson fills it with generic maps, lists or
 * primitives.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class OrdersBuybacksDto(
    @SerializedName("bags")
    val bags: List<Any>?
)
