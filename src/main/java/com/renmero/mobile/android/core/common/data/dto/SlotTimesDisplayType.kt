package com.renmero.mobile.android.core.common.data.dto

/**
 * How a carrier's slot times are shown: as fixed times, or as the time remaining.
 */
enum class SlotTimesDisplayType {
    FIXED,
    REMAINING
}
