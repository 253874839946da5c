package app.slots.model

import y0.c.b.p_2

/**
 * Start and end are not checked for order.
 */
data class SlotTimeRow(val startTime: p_2, val endTime: p_2, val slots: List<Slot>)
