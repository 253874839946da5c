/*
 * Holds a delivery time window from JSON. Gson has no built-in adapter for Joda LocalTime, so the
 * Gson instance must register one.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

data class TimeRestrictionDto(
    @SerializedName("deliverableFrom")
    val deliverableFrom: LocalTime,
    @SerializedName("deliverableTo")
    val deliverableTo: LocalTime,
)
