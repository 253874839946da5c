/*
 * Describes a slot's time window by start and end instants, with optional cutoff and expiry.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The time-until-cutoff and time-remaining values arrive as strings, not durations, and the cutoff
 * and expiry fields may be absent.
 */
data class SlotDate(
    @SerializedName("startDate") private val startDate: DateTime,
    @SerializedName("endDate") private val endDate: DateTime,
    @SerializedName("cutoffDate") private val cutoffDate: DateTime?,
    @SerializedName("timeUntilCutoff") private val timeUntilCutoff: String?,
    @SerializedName("expiryDate") private val expiryDate: DateTime?,
    @SerializedName("timeRemaining") private val timeRemaining: String?
)
