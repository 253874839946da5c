/*
 * On-demand slot timings in minutes: delivery time is required, while collection time is nullable.
 */
package com.renmero.mobile.android.core.common.data.dto

import com.google.gson.annotations.SerializedName

data class OnDemandPropertiesDto(
    @SerializedName("deliveryTimeInMinutes") val deliveryTimeInMinutes: Int,
    @SerializedName("collectionTimeInMinutes") val collectionTimeInMinutes: Int?
)
