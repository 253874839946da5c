/*
 * Gson-mapped titled content item with an optional order number, whose properties are all private
 * to the class.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FieldDto(
    @SerializedName("title")
    private val title: String,

    @SerializedName("content")
    private val content: String,

    @SerializedName("order")
    private val order: Int?,
)
