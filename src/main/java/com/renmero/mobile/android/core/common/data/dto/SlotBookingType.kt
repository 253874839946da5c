package com.renmero.mobile.android.core.common.data.dto

/**
 * The component a carrier's slots are booked with.
 */
enum class SlotBookingType {
    LIST,
    GRID,
    MAP,
    GEOWIDGET
}
