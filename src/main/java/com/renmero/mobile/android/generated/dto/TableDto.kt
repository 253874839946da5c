/*
 * Holds a titled list of rows mapped from JSON, where order is an optional, possibly absent,
 * number.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class TableDto (
    @SerializedName("title")
    val title: String,
    
    @SerializedName("rows")
    val rows: List<RowDto>,
    
    @SerializedName("order")
    val order: Int?
    
)
