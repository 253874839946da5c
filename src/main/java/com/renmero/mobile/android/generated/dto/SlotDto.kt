/*
 * Carries one bookable slot with its time range, an optional id, and a minimum order and price as
 * money values.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Both startDate/endDate and start/end are required, each read from its own JSON key, while id,
 * minimumOrder and price may be null.
 */
data class SlotDto(
    @SerializedName("startDate") private val startDate: DateTime,
    @SerializedName("endDate") private val endDate: DateTime,
    @SerializedName("start") private val start: DateTime,
    @SerializedName("end") private val end: DateTime,
    @SerializedName("id") private val id: String?,
    @SerializedName("minimumOrder") private val minimumOrder: Money?,
    @SerializedName("price") private val price: Money?
)
