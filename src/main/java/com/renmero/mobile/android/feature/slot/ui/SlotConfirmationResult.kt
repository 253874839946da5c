/*
 * Holds the outcome of confirming a slot, carrying the booking response on success.
 */
package com.renmero.mobile.android.feature.slot.ui

import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse

internal sealed class SlotConfirmationResult {

    data class Confirmed(
        val response: BookSlotResponse,
    ) : SlotConfirmationResult()
}
