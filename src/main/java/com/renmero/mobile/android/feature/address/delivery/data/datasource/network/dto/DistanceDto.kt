/*
 * Gson-mapped distance that keeps a nullable numeric value beside its unit as text.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class DistanceDto(
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("value")
    val value: Double? = null,
)
