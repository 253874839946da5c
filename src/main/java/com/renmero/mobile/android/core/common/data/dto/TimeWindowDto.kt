/*
 * Time window holding a start and an end as Joda DateTime values read from JSON.
 */
package com.renmero.mobile.android.core.common.data.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class TimeWindowDto(
    @SerializedName("startTime") val startTime: DateTime,
    @SerializedName("endTime") val endTime: DateTime
)
