/*
 * Carries a slot whose start, end and cutoff stay as raw strings, with a required cost.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Unlike SlotDto, no dates are parsed here, and slotType and cutoffDate may be missing.
 */
data class SlotDtoV2(
    @SerializedName("startDate") private val startDate: String,
    @SerializedName("endDate") private val endDate: String,
    @SerializedName("cost") private val cost: Money,
    @SerializedName("slotType") private val slotType: String?,
    @SerializedName("cutoffDate") private val cutoffDate: String?
)
