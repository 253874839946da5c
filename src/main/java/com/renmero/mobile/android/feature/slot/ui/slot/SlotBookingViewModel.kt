/*
 * Combines the grid slot and booking callbacks into one view model contract, plus an
 * address-change listener.
 */
package com.renmero.mobile.android.feature.slot.ui.slot

internal interface SlotBookingViewModel : GridSlotContentCallbacks, SlotBookingCallbacks {
    interface OnSlotChangeAddressClickedListener {
        fun onSlotChangeAddressClicked()
    }
}
