package com.renmero.mobile.android.core.util.time

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A span of time from [startTime] to [endTime], such as a delivery slot.
 */
@Parcelize
data class TimeWindow(
    val startTime: DateTime,
    val endTime: DateTime
) : Parcelable {
    fun isNotEmpty(): Boolean = startTime.isBefore(endTime)
}
