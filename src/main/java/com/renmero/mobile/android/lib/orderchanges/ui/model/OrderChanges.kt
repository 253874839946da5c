/*
 * Models order changes as exactly two cases: Unconfirmed holds affected item and voucher lists,
 * optional total and threshold text, a region flag and both slots, while Confirmed holds one
 * booked slot.
 */
package com.renmero.mobile.android.lib.orderchanges.ui.model

import com.renmero.mobile.android.core.util.BookedSlot

sealed class OrderChanges {
    data class Unconfirmed(
        val timeRestrictedItems: List<Any>,
        val outOfStockItems: List<Any>,
        val invalidVouchers: List<Any>,
        val newTotal: CharSequence?,
        val minThreshold: CharSequence?,
        val hasRegionChanged: Boolean,
        val newSlot: BookedSlot?,
        val oldSlot: BookedSlot?
    ) : OrderChanges()

    data class Confirmed(
        val bookedSlot: BookedSlot
    ) : OrderChanges()
}
