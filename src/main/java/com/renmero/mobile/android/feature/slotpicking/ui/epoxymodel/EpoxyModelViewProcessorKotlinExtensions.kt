package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import com.airbnb.epoxy.EpoxyController

/**
 * Each builds its view's model with the given setters and adds it to this controller.
 */
internal inline fun EpoxyController.bookedSlotAlertBannerView(modelInitializer: BookedSlotAlertBannerViewModel_.() -> Unit) {
    BookedSlotAlertBannerViewModel_().apply { modelInitializer() }.addTo(this)
}

internal inline fun EpoxyController.slotBookingFooterView(modelInitializer: SlotBookingFooterViewModel_.() -> Unit) {
    SlotBookingFooterViewModel_().apply { modelInitializer() }.addTo(this)
}
