/*
 * Carries a slot's time bounds and cost, with every field nullable. Each bound has a time key and
 * a date key (start/startDate, end/endDate, cutoffTime/cutoffDate), all parsed as Joda DateTime.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money
import org.joda.time.DateTime

data class OrderSlotDtoV1(
    @SerializedName("start")
    val start: DateTime?,
    @SerializedName("startDate")
    val startDate: DateTime?,
    @SerializedName("end")
    val end: DateTime?,
    @SerializedName("endDate")
    val endDate: DateTime?,
    @SerializedName("cutoffTime")
    val cutoffTime: DateTime?,
    @SerializedName("cutoffDate")
    val cutoffDate: DateTime?,
    @SerializedName("cost")
    val cost: Money?
)
