/*
 * Wraps the slot-click callback as a function of one SlotReference and hands that reference
 * straight to onSlotClicked.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.core.common.reference.SlotReference

private class CarrierBookSlotSlotClick(
    private val callbacks: CarrierBookSlotCallbacks,
) : ((SlotReference) -> Unit) {

    override fun invoke(p1: SlotReference) {
        return callbacks.onSlotClicked(p1)
    }
}
