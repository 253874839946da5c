/*
 * Converts a time window DTO into a TimeWindow, copying the start and end times unchanged.
 */
package com.renmero.mobile.android.core.common.data.dto.mapper

import com.renmero.mobile.android.core.common.data.dto.TimeWindowDto
import com.renmero.mobile.android.core.util.time.TimeWindow

object TimeWindowDtoMapper {
    fun toTimeWindow(dto: TimeWindowDto): TimeWindow {
        return TimeWindow(startTime = dto.startTime, endTime = dto.endTime)
    }
}
