/*
 * A smaller slot shape with no cost, holding only nullable start, end and cutoffTime DateTime
 * values.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class OrderSlotDtoV2(
    @SerializedName("start")
    val start: DateTime?,
    @SerializedName("end")
    val end: DateTime?,
    @SerializedName("cutoffTime")
    val cutoffTime: DateTime?
)
